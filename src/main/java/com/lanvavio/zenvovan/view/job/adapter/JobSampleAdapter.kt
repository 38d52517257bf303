/*
 * Shows each entry of items as a title and description pair in a PagerViewHolder. The caller fills
 * items directly; assigning or changing it does not notify RecyclerView, so the caller must also
 * call a notify method for the change to show.
 */
package com.lanvavio.zenvovan.view.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemJobSampleBinding
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleData

class JobSampleAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PagerViewHolder(
            ItemJobSampleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is PagerViewHolder -> {
                // Every entry must be a JobContentSampleData; any other type makes this cast throw
                // ClassCastException.
                items[position].let { data ->
                    viewHolder.titleView.text = (data as JobContentSampleData).title
                    viewHolder.descriptionView.text = data.content
                }
            }
        }
    }
}
