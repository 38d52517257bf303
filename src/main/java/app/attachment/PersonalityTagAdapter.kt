/*
 * Shows personality tags as rows made of an emoji icon and a label on a styled background.
 * onCreateViewHolder inflates the row, checks that its container, icon and label views exist, and
 * stores the parent's context. onBindViewHolder sets the text, applies a fixed style and
 * background, and picks an icon drawable from the tag's icon string. The icon is set only once
 * context has been stored, which happens on the first holder creation.
 */
package app.attachment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.PersonalityTags
import app.common.ViewUtils
import views.ViewFinder

class PersonalityTagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Indexed by position in onBindViewHolder, so the owner has to keep it in step with notify
     * calls.
     */
    var tags: ArrayList<PersonalityTags> = ArrayList()
    /**
     * Nullable and set only in onCreateViewHolder. It only decides whether the icon is set and is
     * not passed on anywhere.
     */
    var context: Context? = null


    override fun getItemCount(): Int {
        return tags.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PersonalityTagViewHolder -> {
                val text = tags[position].text
                holder.textView.text = text
                // Style and background are reapplied on every bind, so each row gets the same look
                // whatever the holder showed before.
                ViewUtils.applyStyle(holder.textView, 2131034261)
                holder.container.setBackgroundResource(2131165398)

                // While context is still null the icon is left unchanged, which on a recycled
                // holder can be an earlier tag's icon.
                context?.let {
                    // Matches the icon string exactly and case-sensitively against a drawable of
                    // the same name, so "ic_emoji_bee" gives R.drawable.ic_emoji_bee. A
                    // differently cased name or any string not listed here falls back to
                    // ic_emoji_anchor. Adding a new icon needs both a drawable and a branch here.
                    val icon = when(tags[position].icon){
                        "ic_emoji_ant"->R.drawable.ic_emoji_ant
                        "ic_emoji_bee"->R.drawable.ic_emoji_bee
                        "ic_emoji_book"->R.drawable.ic_emoji_book
                        "ic_emoji_bow"->R.drawable.ic_emoji_bow
                        "ic_emoji_boxing"->R.drawable.ic_emoji_boxing
                        "ic_emoji_brain"->R.drawable.ic_emoji_brain
                        "ic_emoji_briefcase"->R.drawable.ic_emoji_briefcase
                        "ic_emoji_chat"->R.drawable.ic_emoji_chat
                        "ic_emoji_chick"->R.drawable.ic_emoji_chick
                        "ic_emoji_clock"->R.drawable.ic_emoji_clock
                        "ic_emoji_crazy"->R.drawable.ic_emoji_crazy
                        "ic_emoji_crystalball"->R.drawable.ic_emoji_crystalball
                        "ic_emoji_curious"->R.drawable.ic_emoji_curious
                        "ic_emoji_diamond"->R.drawable.ic_emoji_diamond
                        "ic_emoji_ear"->R.drawable.ic_emoji_ear
                        "ic_emoji_extinguisher"->R.drawable.ic_emoji_extinguisher
                        "ic_emoji_eye"->R.drawable.ic_emoji_eye
                        "ic_emoji_fire"->R.drawable.ic_emoji_fire
                        "ic_emoji_flag"->R.drawable.ic_emoji_flag
                        "ic_emoji_flamingo"->R.drawable.ic_emoji_flamingo
                        "ic_emoji_footprint"->R.drawable.ic_emoji_footprint
                        "ic_emoji_game"->R.drawable.ic_emoji_game
                        "ic_emoji_gift"->R.drawable.ic_emoji_gift
                        "ic_emoji_hammer"->R.drawable.ic_emoji_hammer
                        "ic_emoji_handshake"->R.drawable.ic_emoji_handshake
                        "ic_emoji_heart"->R.drawable.ic_emoji_heart
                        "ic_emoji_hourglass"->R.drawable.ic_emoji_hourglass
                        "ic_emoji_lightning"->R.drawable.ic_emoji_lightning
                        "ic_emoji_loved"->R.drawable.ic_emoji_loved
                        "ic_emoji_magnifier"->R.drawable.ic_emoji_magnifier
                        "ic_emoji_microphone"->R.drawable.ic_emoji_microphone
                        "ic_emoji_monkey"->R.drawable.ic_emoji_monkey
                        "ic_emoji_muscle"->R.drawable.ic_emoji_muscle
                        "ic_emoji_nerd"->R.drawable.ic_emoji_nerd
                        "ic_emoji_note"->R.drawable.ic_emoji_note
                        "ic_emoji_okay"->R.drawable.ic_emoji_okay
                        "ic_emoji_people"->R.drawable.ic_emoji_people
                        "ic_emoji_pray"->R.drawable.ic_emoji_pray
                        "ic_emoji_puzzle"->R.drawable.ic_emoji_puzzle
                        "ic_emoji_question"->R.drawable.ic_emoji_question
                        "ic_emoji_rainbow"->R.drawable.ic_emoji_rainbow
                        "ic_emoji_robot"->R.drawable.ic_emoji_robot
                        "ic_emoji_sprouts"->R.drawable.ic_emoji_sprouts
                        "ic_emoji_sun"->R.drawable.ic_emoji_sun
                        "ic_emoji_surfing"->R.drawable.ic_emoji_surfing
                        "ic_emoji_target"->R.drawable.ic_emoji_target
                        "ic_emoji_thumb"->R.drawable.ic_emoji_thumb
                        "ic_emoji_trophy"->R.drawable.ic_emoji_trophy
                        "ic_emoji_unicorn"->R.drawable.ic_emoji_unicorn
                        "ic_emoji_warning"->R.drawable.ic_emoji_warning
                        else->R.drawable.ic_emoji_anchor
                    }
                    // Some drawable is always set here, because the when has an else branch.
                    holder.iconView.setImageResource(icon)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every holder creation overwrites this with the parent's context.
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(2131427594, parent, false)
        // missingId names the view being looked up, so the exception reports the first one that is
        // missing.
        var missingId = R.id.container
        val container = ViewFinder.find<ConstraintLayout>(view, R.id.container)
        if (container != null) {
            missingId = R.id.icon
            val iconView = ViewFinder.find<ImageView>(view, R.id.icon)
            if (iconView != null) {
                missingId = R.id.personality_tag
                val textView = ViewFinder.find<TextView>(view, R.id.personality_tag)
                if (textView != null) {
                    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
                    return PersonalityTagViewHolder(view as ConstraintLayout).apply {
                        this.textView = textView
                        this.iconView = iconView
                        this.container = container
                    }
                }
            }
        }
        // Reached only if one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
