/*
 * Lists message-group search results, or a single placeholder row when there are none.
 * getItemViewType and getItemCount both branch on whether messageGroups is empty.
 * onCreateViewHolder and onBindViewHolder then build and fill the matching holder. Result rows
 * reuse MessageGroupsViewHolder, and the placeholder shows keyword, so keyword should be set
 * before a rebind.
 */
package com.lanvavio.zenvovan.view.messageKeywordSearch.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.EmptyMessageLayoutBinding
import com.lanvavio.zenvovan.databinding.ItemMessageGroupsBinding
import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import com.lanvavio.zenvovan.view.message.adapter.MessageGroupsViewHolder

import callback.MessageGroupsCallback

class MessageSearchKeywordResultAdapter(
    private val messageGroupsCallback: MessageGroupsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the screen with the search results, which then notifies the adapter; keyword is the
     * searched text shown in the placeholder.
     */
    val messageGroups = arrayListOf<MessageGroupsData>()
    var keyword = ""

    companion object {
        private const val EMPTY = 0
        private const val NOTIFICATION = 1
    }

    /**
     * The type depends only on emptiness, not on position, so every row has the same type at any
     * one time.
     */
    override fun getItemViewType(position: Int) = when {
        messageGroups.isEmpty() -> {
            EMPTY
        }
        else -> {
            NOTIFICATION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any view type other than NOTIFICATION builds the placeholder holder.
            NOTIFICATION -> MessageGroupsViewHolder(
                ItemMessageGroupsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> MessageSearchKeywordResultEmptyViewHolder(
                EmptyMessageLayoutBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun getItemCount() = when {
        messageGroups.isEmpty() -> {
            // Returns 1 for an empty list so the placeholder row exists: 0 groups gives one EMPTY
            // row at position 0, while 3 groups give three NOTIFICATION rows.
            1
        }
        else -> {
            messageGroups.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageGroupsViewHolder -> {
                val topItem = messageGroups[position]
                // Passes the group with its position and callback, plus false and an empty list
                // for bind's last two parameters.
                holder.bind(
                    topItem,
                    position,
                    messageGroupsCallback,
                    false,
                    arrayListOf()
                )
            }
            is MessageSearchKeywordResultEmptyViewHolder -> {
                with(holder) {
                    binding.firstText.text =
                        itemView.resources.getString(R.string.text_message_no_matched_result, keyword)
                    binding.secondText.text =
                        itemView.resources.getString(R.string.text_message_try_new_keyword)
                    // The button is hidden and its handler cleared on every bind, so a recycled
                    // holder keeps no earlier handler.
                    binding.actionButton.run {
                        visibility = View.GONE
                        setOnClickListener(null)
                    }
                }
            }
        }
    }
}
