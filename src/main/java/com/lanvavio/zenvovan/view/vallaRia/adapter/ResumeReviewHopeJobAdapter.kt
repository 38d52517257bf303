/*
 * Binds the title and text of each ResumeReviewItem into a HopeJobViewHolder row built from
 * ViewResumeTitleTextBinding. Rows at or past visibleLimit are hidden. The caller fills items and
 * sets visibleLimit before binding, and changes to either show only after the adapter is notified.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ViewResumeTitleTextBinding
import com.lanvavio.zenvovan.view.vallaRia.ResumeReviewItem

class ResumeReviewHopeJobAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 0 means no limit; rows at or past the limit are hidden
    var visibleLimit: Int = 3
    var items: ArrayList<ResumeReviewItem> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HopeJobViewHolder -> {
                // The limit is read once per bind. With the default 3, positions 0 to 2 show, and
                // from position 3 on both views are set GONE while the row still counts in
                // getItemCount.
                val visibleLimitInAdapter = visibleLimit
                val textView: TextView = holder.textView
                val titleView: TextView = holder.titleView

                if (visibleLimitInAdapter != 0 && position >= visibleLimitInAdapter) {
                    titleView.visibility = View.GONE
                    textView.visibility = View.GONE
                    return
                }

                titleView.text = items[position].title
                textView.text = items[position].text

                // Set back to VISIBLE because a recycled holder may last have been bound at a
                // hidden position past the limit.
                titleView.visibility = View.VISIBLE
                textView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return HopeJobViewHolder(
            ViewResumeTitleTextBinding.inflate(layoutInflater, parent)
        )
    }
}
