/*
 * Lists SchoolRecord entries as title, period and content rows in StudentViweHolder. Rows from
 * visibleLimit onward are hidden, and the period or content view is hidden when that field is
 * empty. The title joins title and school with "｜" and passes through updateTagString with the
 * item view's context.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ViewResumeStudentBinding
import com.lanvavio.zenvovan.dto.response.SchoolRecord

class ResumeReviewStudentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 0 means no limit; rows at or past the limit are hidden
    var visibleLimit: Int = 2
    var items: ArrayList<SchoolRecord> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The record is read before the holder check, so items must cover every bound position.
        val item = items[position]
        when (holder) {
            is StudentViweHolder -> {
                val visibleLimitInAdapter = visibleLimit
                val titleView: TextView = holder.titleView
                val contentView: TextView = holder.contentView
                val timeView: TextView = holder.timeView

                // With the default limit 2 and five records, positions 0 and 1 show, and positions
                // 2 to 4 have all three views set GONE.
                if (visibleLimitInAdapter != 0 && position >= visibleLimitInAdapter) {
                    titleView.visibility = View.GONE
                    timeView.visibility = View.GONE
                    contentView.visibility = View.GONE
                    return
                }

                // All three views are made visible first so a recycled, previously hidden holder
                // shows again. The empty-field checks below may then hide single views.
                titleView.visibility = View.VISIBLE
                timeView.visibility = View.VISIBLE
                contentView.visibility = View.VISIBLE

                titleView.apply {
                    val title = "${item.title}｜${item.school}"
                    text = updateTagString(holder.itemView.context, title)
                }

                if (item.during != "") {
                    timeView.apply {
                        text = item.during
                    }
                } else {
                    timeView.visibility = View.GONE
                }

                if (item.content != "") {
                    contentView.apply {
                        text = item.content
                    }
                } else {
                    contentView.visibility = View.GONE
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return StudentViweHolder(
            ViewResumeStudentBinding.inflate(layoutInflater, parent)
        )
    }
}
