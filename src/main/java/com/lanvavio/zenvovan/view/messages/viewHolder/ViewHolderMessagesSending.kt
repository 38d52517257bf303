/*
 * Wraps the right-side talk row binding for a RecyclerView, with no companion viewType constant.
 */
package com.lanvavio.zenvovan.view.messages.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemMessagesTalkRightBinding

class ViewHolderMessagesSending(val binding: ItemMessagesTalkRightBinding) : RecyclerView.ViewHolder(binding.root)
