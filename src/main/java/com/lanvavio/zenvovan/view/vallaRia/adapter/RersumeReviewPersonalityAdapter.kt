/*
 * Shows a list of personality tags as rounded chips, each with a label and an emoji icon. The
 * caller fills tags, and RecyclerView then asks getItemCount for the size. onCreateViewHolder
 * inflates a tag row and stores the parent's context. onBindViewHolder reads the tag at that
 * position, sets its text and styling, and resolves its icon name to a drawable. The icon is set
 * only once a context has been captured, so creation must run before binding, which RecyclerView
 * does for every holder it binds.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import app.common.ViewUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemPersonalityTagsBinding
import com.lanvavio.zenvovan.dto.response.PersonalityTags
import com.lanvavio.zenvovan.view.vallaRia.PersonalityImg

class RersumeReviewPersonalityAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Backing list read by position in getItemCount and onBindViewHolder; after replacing or
         * changing it, the caller has to notify the adapter so that RecyclerView rebinds the rows.
         */
        var tags: ArrayList<PersonalityTags> = arrayListOf()

    /**
     * Null until the first onCreateViewHolder call, which stores the parent's context here;
     * onBindViewHolder skips the icon while it is still null.
     */
    var context: Context?=null

    /**
     * One row per tag, so an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return tags.size
    }

    /**
     * Holders come only from onCreateViewHolder below, so the type check passes for every row this
     * adapter binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RersumeReviewPersonalityViewHolder) {

            val titleText = tags[position].text

            holder.textView.text = titleText
            // The colour and background are applied again on each bind, because a recycled holder
            // keeps whatever an earlier binding gave it.
            ViewUtils.setTextColorRes(holder.textView, R.color.M50)
            holder.container.setBackgroundResource(R.drawable.shape_rounded_m100_corners_9)

            // The icon step runs only when a context has been stored; until then the holder keeps
            // the icon it already had.
            context?.let {
                PersonalityImg()
                val iconName = tags[position].icon

                // Maps the tag's icon name to the drawable of the same name by exact,
                // case-sensitive match; for example, "ic_emoji_bee" gives R.drawable.ic_emoji_bee,
                // while an unlisted name such as "ic_emoji_cat" falls through to the anchor icon,
                // so resId always has a value.
                val resId = when (iconName) {
                    "ic_emoji_anchor" -> R.drawable.ic_emoji_anchor
                    "ic_emoji_ant" -> R.drawable.ic_emoji_ant
                    "ic_emoji_bee" -> R.drawable.ic_emoji_bee
                    "ic_emoji_book" -> R.drawable.ic_emoji_book
                    "ic_emoji_boxing" -> R.drawable.ic_emoji_boxing
                    "ic_emoji_briefcase" -> R.drawable.ic_emoji_briefcase
                    "ic_emoji_brain" -> R.drawable.ic_emoji_brain
                    "ic_emoji_bow" -> R.drawable.ic_emoji_bow
                    "ic_emoji_chick" -> R.drawable.ic_emoji_chick
                    "ic_emoji_chat" -> R.drawable.ic_emoji_chat
                    "ic_emoji_clock" -> R.drawable.ic_emoji_clock
                    "ic_emoji_crazy" -> R.drawable.ic_emoji_crazy
                    "ic_emoji_crystalball" -> R.drawable.ic_emoji_crystalball
                    "ic_emoji_curious" -> R.drawable.ic_emoji_curious
                    "ic_emoji_diamond" -> R.drawable.ic_emoji_diamond
                    "ic_emoji_ear" -> R.drawable.ic_emoji_ear
                    "ic_emoji_extinguisher" -> R.drawable.ic_emoji_extinguisher
                    "ic_emoji_eye" -> R.drawable.ic_emoji_eye
                    "ic_emoji_fire" -> R.drawable.ic_emoji_fire
                    "ic_emoji_flag" -> R.drawable.ic_emoji_flag
                    "ic_emoji_flamingo" -> R.drawable.ic_emoji_flamingo
                    "ic_emoji_footprint" -> R.drawable.ic_emoji_footprint
                    "ic_emoji_game" -> R.drawable.ic_emoji_game
                    "ic_emoji_gift" -> R.drawable.ic_emoji_gift
                    "ic_emoji_hammer" -> R.drawable.ic_emoji_hammer
                    "ic_emoji_handshake" -> R.drawable.ic_emoji_handshake
                    "ic_emoji_heart" -> R.drawable.ic_emoji_heart
                    "ic_emoji_hourglass" -> R.drawable.ic_emoji_hourglass
                    "ic_emoji_lightning" -> R.drawable.ic_emoji_lightning
                    "ic_emoji_loved" -> R.drawable.ic_emoji_loved
                    "ic_emoji_magnifier" -> R.drawable.ic_emoji_magnifier
                    "ic_emoji_microphone" -> R.drawable.ic_emoji_microphone
                    "ic_emoji_monkey" -> R.drawable.ic_emoji_monkey
                    "ic_emoji_muscle" -> R.drawable.ic_emoji_muscle
                    "ic_emoji_nerd" -> R.drawable.ic_emoji_nerd
                    "ic_emoji_note" -> R.drawable.ic_emoji_note
                    "ic_emoji_okay" -> R.drawable.ic_emoji_okay
                    "ic_emoji_people" -> R.drawable.ic_emoji_people
                    "ic_emoji_pray" -> R.drawable.ic_emoji_pray
                    "ic_emoji_puzzle" -> R.drawable.ic_emoji_puzzle
                    "ic_emoji_question" -> R.drawable.ic_emoji_question
                    "ic_emoji_rainbow" -> R.drawable.ic_emoji_rainbow
                    "ic_emoji_robot" -> R.drawable.ic_emoji_robot
                    "ic_emoji_sprouts" -> R.drawable.ic_emoji_sprouts
                    "ic_emoji_sun" -> R.drawable.ic_emoji_sun
                    "ic_emoji_surfing" -> R.drawable.ic_emoji_surfing
                    "ic_emoji_target" -> R.drawable.ic_emoji_target
                    "ic_emoji_thumb" -> R.drawable.ic_emoji_thumb
                    "ic_emoji_trophy" -> R.drawable.ic_emoji_trophy
                    "ic_emoji_unicorn" -> R.drawable.ic_emoji_unicorn
                    "ic_emoji_warning" -> R.drawable.ic_emoji_warning
                    else -> R.drawable.ic_emoji_anchor // 預設圖示
                }

                // Setting the resource on every bind replaces the icon that a recycled holder
                // showed for an earlier tag.
                holder.iconView.setImageResource(resId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stores the parent's context for the icon step in onBindViewHolder, overwriting it each
        // time a holder is created.
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        // Inflates with attachToParent false, because RecyclerView adds the row to the parent
        // itself.
        val binding = ItemPersonalityTagsBinding.inflate(inflater, parent, false)
        return RersumeReviewPersonalityViewHolder(binding)
    }

}
