/*
 * Binds the title and text of every ResumeReviewItem into a SkillsViewHolder row with no
 * visibility limit, using the same layout as the hope-job list.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ViewResumeTitleTextBinding
import com.lanvavio.zenvovan.view.vallaRia.ResumeReviewItem

class ResumeReviewSkillsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<ResumeReviewItem> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SkillsViewHolder -> {
                // Views are never hidden here, so recycled holders need no visibility reset. Items
                // is indexed directly, so it must cover every bound position.
                holder.titleView.text = items[position].title
                holder.textView.text = items[position].text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return SkillsViewHolder(
            ViewResumeTitleTextBinding.inflate(layoutInflater, parent)
        )
    }
}
