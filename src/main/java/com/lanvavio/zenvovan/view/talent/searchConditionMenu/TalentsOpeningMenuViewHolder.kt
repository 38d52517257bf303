/*
 * Wraps an inflated menu item binding in a RecyclerView holder rooted at the binding's root view.
 */
package com.lanvavio.zenvovan.view.talent.searchConditionMenu

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.TalentsOpeningMenuItemBinding

class TalentsOpeningMenuViewHolder(val binding: TalentsOpeningMenuItemBinding)
    : RecyclerView.ViewHolder(binding.root)
