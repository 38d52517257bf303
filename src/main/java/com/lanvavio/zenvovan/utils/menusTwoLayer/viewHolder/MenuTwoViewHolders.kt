package com.lanvavio.zenvovan.utils.menusTwoLayer.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ResumeCenterSearchTitleItemBinding
import com.lanvavio.zenvovan.databinding.ViewEmptyPageSearchKeywordBinding

/** A row of the first column of the two-layer menu. */
class UtilsMenuTwoMain(val binding: ResumeCenterSearchTitleItemBinding) : RecyclerView.ViewHolder(binding.root)

/** The row shown when a keyword finds nothing. */
class EmptySearchKeywordViewHolder(val binding: ViewEmptyPageSearchKeywordBinding) : RecyclerView.ViewHolder(binding.root)
