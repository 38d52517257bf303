/*
 * Wraps the status change tip row binding for a RecyclerView, with a viewType constant in its
 * companion.
 */
package com.lanvavio.zenvovan.view.messages.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemMessagesStatusChangeTipBinding

class ViewHolderMessagesChangeTip(val binding: ItemMessagesStatusChangeTipBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
