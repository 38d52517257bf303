package com.lanvavio.zenvovan.view.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import menuclick.SubMenuClickListener

import com.lanvavio.zenvovan.databinding.MessageOpeningMenuItemBinding
import com.lanvavio.zenvovan.dto.response.Job
import chat.ChatSelectListener
/**
 * Holds the job list (the message list refills it while the menu is filtered); keyword is read at bind time, so changing it needs a rebind to refresh
 * the highlight.
 */
class MessageOpeningMenuAdapter(
    var listener: ChatSelectListener?,
    var keyword: CharSequence,
    val jobs: ArrayList<Job>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = jobs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageOpeningMenuViewHolder -> {
                holder.bind(jobs[position], keyword)
                // The adapter itself is passed as the click target, with the row position and 4.
                holder.itemView.setOnClickListener(SubMenuClickListener(this, position, 4))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MessageOpeningMenuViewHolder(
            MessageOpeningMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
