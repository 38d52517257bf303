/*
 * Keeps the warning row's binding together with a ClickCallback, so code binding the row can wire
 * clicks from the holder alone.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemNotVerifyWarningBinding
import callbacks.ClickCallback

class NotVerifyWarningViewHolder(val binding: ItemNotVerifyWarningBinding, val onClickCallback: ClickCallback) : RecyclerView.ViewHolder(binding.root)
