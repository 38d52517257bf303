package com.lanvavio.zenvovan.utils.behaviorMenus

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ResumeCenterSearchCompanyItemBinding

/**
 * Add-Hide Company search option item View Holder
 */
class AddHideCompanySearchViewHolder(val binding: ResumeCenterSearchCompanyItemBinding) :
    RecyclerView.ViewHolder(binding.root)
