/*
 * Feeds a RecyclerView of quick-talk shortcuts from items and picks each row's layout from the
 * item's viewType. Type 1 rows use the add layout in a BaseLayoutViewHolder, and their whole
 * LinearLayout gets a debounced EditDraftShortcutClick. Every other type uses a title row in a
 * QuickTalkItemViewHolder, which is given a QuickTalkClickListener for its position. Both lateinit
 * fields must be assigned before the RecyclerView first asks for a count or binds a row.
 */
package app.messages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.messages.actions.MessageActions
import views.ViewFinder
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult

class MessageDetailHolder : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * This list is read by the count, view-type and bind methods, and again by
     * QuickTalkClickListener on each tap. presenter is only read at click time, but it must also
     * be set by then.
     */
    lateinit var items:List<MessagesResult.QuickMessagesData>
    lateinit var presenter: MessageActions

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        return this.items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is BaseLayoutViewHolder) {
            holder.layout.setOnDebouncedClickListener(EditDraftShortcutClick(this@MessageDetailHolder))
        } else if (holder is QuickTalkItemViewHolder) {
            val textView = holder.titleView
            // Only the first row checks the preference. Its title is enabled while the stored flag
            // is still true, which is the default when the flag is absent, and the flag is then
            // written false. Every later bind of row 0, even after recycling, therefore sees it
            // disabled.
            if (0 == position) {
                val SHARE_PREF_AGP = "ds-preferences"
                textView.isEnabled = ServiceTalentApplication.app!!.getSharedPreferences(SHARE_PREF_AGP, Context.MODE_PRIVATE).getBoolean("Init_First_TooltipWindow", true)
                if (textView.isEnabled) {
                    ServiceTalentApplication.app!!.getSharedPreferences(SHARE_PREF_AGP, Context.MODE_PRIVATE).edit().putBoolean("Init_First_TooltipWindow", false).apply()
                }

            }

            // A new listener is created on each bind and captures this position, so a recycled
            // holder's click matches the row it now shows.
            holder.mainLayout.setOnClickListener(QuickTalkClickListener(this@MessageDetailHolder, position))

            textView.text = this.items[position].title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            val view = inflater.inflate(R.layout.item_messages_quick_talk_add, parent, false)
            val viewHolder =
                BaseLayoutViewHolder(view as LinearLayout)
            val textView: TextView?
            textView = ViewFinder.findChildViewById(view, R.id.add_text) as TextView?
            if (textView == null) {
                // A layout without the expected child fails here, when the holder is created. For
                // the add layout the found view is only checked and is not stored.
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.add_text)}")
            } else {
                viewHolder.layout = (view as LinearLayout)
                viewHolder
            }
        } else {
            val view = inflater.inflate(R.layout.item_messages_quick_talk, parent, false)
            val viewHolder =
                QuickTalkItemViewHolder(view as ConstraintLayout)
            val textView: TextView?
            textView = ViewFinder.findChildViewById(view, R.id.item_messages_quick_talk_text_view) as TextView?
            if (textView == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.item_messages_quick_talk_text_view)}")
            } else {
                viewHolder.mainLayout = (view as ConstraintLayout)
                viewHolder.titleView = (textView)
                viewHolder
            }
        }
    }

    class QuickTalkItemViewHolder(view:View) : RecyclerView.ViewHolder(view){
        lateinit var mainLayout: ConstraintLayout
        lateinit var titleView: TextView
    }

    class BaseLayoutViewHolder(view:View) : RecyclerView.ViewHolder(view){
        lateinit var layout: LinearLayout
    }
}
