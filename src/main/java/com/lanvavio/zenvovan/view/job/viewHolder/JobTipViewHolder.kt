package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemJobTipBinding

/**
 * 提示訊息 ViewHolder
 */
class JobTipViewHolder(val binding: ItemJobTipBinding) :
    RecyclerView.ViewHolder(binding.root)
