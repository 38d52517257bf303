/*
 * Lists the jobs a user has messaged about as selectable rows, colours search-query matches in
 * each title, and marks the chosen row with a check icon and primary colour. Each row's look comes
 * from the adapter's fields: items supplies text and flags, query drives highlighting, and
 * selectedValue picks the checked row. setMessagesJobs and searchMessagesJob replace items and
 * redraw every row, while a PositionClickListener on each row writes selectedValue back. context
 * is assigned only in onCreateViewHolder, and messagesJobs must be set before any state, search or
 * selection call, or the lateinit access throws.
 */
package jobsearch

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.state.MessagesJobsState
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.MessageJobsData
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import java.util.Locale
import java.util.regex.Pattern

class MessagesJobsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    lateinit var messagesJobs: MessagesJobs
    var items= arrayListOf<MessageJobsData>()
    var query=""
    /**
     * Value of the chosen item; the click listener disables the host's action button while it is
     * 0.
     */
    var selectedValue=0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context=parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_messages_jobs, parent, false)
        val layout = view as ConstraintLayout
        // id reported when the matching child view is missing
        var missingId = R.id.detail_view
        // Each required child is looked up in turn, and missingId moves on just before each
        // lookup, so the exception names the first absent view; a layout with detail_view but no
        // icon view reports the icon's resource name.
        val talked = ViewBindings.findChildViewById<TextView>(view, R.id.detail_view)
        if (talked != null) {
            missingId = R.id.item_messages_jobs_icon_view
            val check = ViewBindings.findChildViewById<ImageView>(view, R.id.item_messages_jobs_icon_view)
            if (check != null) {
                missingId = R.id.item_messages_jobs_title_view
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.item_messages_jobs_title_view)
                if (title != null) {
                    return MessageViewHolder(layout).apply {
                        root = layout
                        this.title = title
                        this.check = check
                        this.talked = talked
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemViewType(position: Int) = 0

    override fun getItemCount()=items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is MessageViewHolder) {
            // An empty query shows the title as plain text with no span.
            if (query == "") {
                holder.title.run {
                    text = items[position].text
                }
            } else {
                // Matching is done on lowercased copies with a quoted pattern, so query characters
                // are literal and case is ignored; span offsets come from the lowercased text, and a
                // match that ends past the original text (a longer lowercase form) ends the colouring.
                try {
                    val highlightedTitle = SpannableString(items[position].text)
                    // Example: for the title "Android Dev" and the query "DEV", both are
                    // lowercased, the match runs from 8 to 11, and those characters of the
                    // original title are coloured.
                    val matcher = Pattern
                        .compile(Pattern.quote(query.lowercase(Locale.ROOT)))
                        .matcher(items[position].text.toString().lowercase(Locale.ROOT))

                    while (matcher.find()) {
                        if (matcher.end() > highlightedTitle.length) break
                        // Every match gets its own span, so a query found twice in a title colours
                        // both places.
                        highlightedTitle.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.theme_default_dark
                                )
                            ),
                            matcher.start(),
                            matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    holder.title.text = highlightedTitle
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

            }
            items[position].isAlreadyTalk.run {
                // The talked label shows only when isAlreadyTalk is true, and GONE also frees its
                // space in the row.
                holder.talked.visibility = if (this) View.VISIBLE else View.GONE
            }
            holder.run {
                // Both branches set the check icon and both colours because holders are recycled,
                // so a row that was selected before must be reset explicitly.
                if (selectedValue==items[position].value) {
                    check.run {
                        visibility = View.VISIBLE
                    }
                    title.run{
                        setTextColor(ContextCompat.getColor(this@MessagesJobsAdapter.context,R.color.theme_primary))
                    }
                    talked.run {
                        setTextColor(ContextCompat.getColor(this@MessagesJobsAdapter.context,R.color.theme_primary))
                    }
                } else {
                    check.run {
                        visibility = View.GONE
                    }
                    title.run{
                        setTextColor(ContextCompat.getColor(this@MessagesJobsAdapter.context,R.color.theme_primary_focus_dark))
                    }
                    talked.run {
                        setTextColor(ContextCompat.getColor(this@MessagesJobsAdapter.context,R.color.theme_primary_focus_dark))
                    }
                }
                // The listener keeps the position from this bind; it stays valid because every
                // data change in this adapter calls notifyDataSetChanged, which rebinds all rows.
                root.setOnClickListener(PositionClickListener(target=this@MessagesJobsAdapter, position = position, kind = 0))
            }

        }
    }

    fun setMessagesJobs(state: MessagesJobsState) {
        when (state) {
            is MessagesJobsState.Success -> {
                // The toast appears only for a non-empty message, but the list is replaced either
                // way.
                if (state.data.message != "") messagesJobs.showToast(state.data.message)
                items = state.data.messageJobsData
                notifyDataSetChanged()
            }
            is MessagesJobsState.FailureNotLogin -> {
                messagesJobs.showToast(state.message)
                // A not-logged-in state closes the screen after the toast and leaves the list
                // unchanged.
                messagesJobs.finish()
            }
            is MessagesJobsState.Error -> messagesJobs.showToast(state.message)
        }
    }

    fun searchMessagesJob(keyword: String) {
        query = keyword
        // query is stored first, so the rebind triggered below highlights the new keyword in the
        // filtered rows.
        items = messagesJobs.viewModel.getFilterList(keyword)
        notifyDataSetChanged()
    }

    /** The chosen job, looked up among all jobs so a search that hides it keeps the choice. */
    fun getSelectedMessagesJobs() = messagesJobs.viewModel.listTmp.firstOrNull { it.value == selectedValue }
}
