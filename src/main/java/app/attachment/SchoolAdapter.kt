/*
 * Shows school-related records as rows made of a styled heading, a period and a content text, and
 * hides positions past visibleLimit. onBindViewHolder first resets all three views to visible. It
 * then hides the period or the content when that field is empty. That order matters because
 * holders are recycled.
 */
package app.attachment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.SchoolRecord
import app.dispatch.MapsSetup
import views.ViewFinder

class SchoolAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var records: ArrayList<SchoolRecord> = ArrayList()
    /**
     * 0 turns the limit off. With 2, only positions 0 and 1 show, and later positions keep their
     * item but with blank views.
     */
    var visibleLimit = 2

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SchoolViewHolder -> {
                val record = records[position]
                val maxCount = this.visibleLimit
                val titleView = holder.titleView
                val duringView = holder.duringView
                val contentView = holder.contentView

                // Returns before any text is set, so the views stay hidden.
                if (maxCount != 0 && position >= maxCount) {
                    titleView.visibility = View.GONE
                    duringView.visibility = View.GONE
                    contentView.visibility = View.GONE
                    return
                }
                // The reset is needed because a recycled holder may still hold views hidden by an
                // earlier bind.
                titleView.visibility = View.VISIBLE
                duringView.visibility = View.VISIBLE
                contentView.visibility = View.VISIBLE

                // Title and school are always joined with a full-width bar, even when one is
                // empty. For example, title "Lead" and school "Club" give "Lead｜Club" before
                // MapsSetup.styleTitle styles it.
                titleView.text = MapsSetup.styleTitle(holder.itemView.context, "${record.title}｜${record.school}")
                // An empty period or empty content hides only that view, after the reset above.
                if (record.during != "") {
                    duringView.text = record.during
                } else duringView.visibility = View.GONE
                if (record.content != "") {
                    contentView.text = record.content
                } else contentView.visibility = View.GONE

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131427758, parent, false)
        // missingId follows the lookup in progress, so the exception names the first view that is
        // absent. The period view is looked up by a raw numeric ID.
        var missingId = R.id.content_text
        val contentView = ViewFinder.find<TextView>(view, R.id.content_text)
        if (contentView != null) {
            missingId = 2131233279
            val duringView = ViewFinder.find<TextView>(view, 2131233279)
            if (duringView != null) {
                missingId = R.id.title_text
                val titleView = ViewFinder.find<TextView>(view, R.id.title_text)
                if (titleView != null) {
                    // The cast throws if the inflated root is not a ConstraintLayout.
                    return SchoolViewHolder(view as ConstraintLayout).apply {
                        this.titleView = titleView
                        this.duringView = duringView
                        this.contentView = contentView
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
