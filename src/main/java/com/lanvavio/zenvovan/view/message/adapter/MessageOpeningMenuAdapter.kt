package com.lanvavio.zenvovan.view.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import menuclick.SubMenuClickListener

import com.lanvavio.zenvovan.databinding.MessageOpeningMenuItemBinding
import com.lanvavio.zenvovan.dto.response.Job
import com.lanvavio.zenvovan.view.message.MessageJobsCallback

/**
 * Holds a fixed job list; keyword is read at bind time, so changing it needs a rebind to refresh
 * the highlight.
 */
class MessageOpeningMenuAdapter(private val MessageOpeningMenuList: List<Job>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: MessageJobsCallback? = null
    var keyword: CharSequence = ""

    override fun getItemCount(): Int = MessageOpeningMenuList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageOpeningMenuViewHolder -> {
                holder.bind(MessageOpeningMenuList[position], keyword)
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
