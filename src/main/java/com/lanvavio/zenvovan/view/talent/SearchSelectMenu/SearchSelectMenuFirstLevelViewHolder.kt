/*
 * Holds the binding of one first-level row, giving the adapter its title, subtitle and container
 * views.
 */
package com.lanvavio.zenvovan.view.talent.SearchSelectMenu

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.JobSearchConditionFirstLevelItemBinding

class SearchSelectMenuFirstLevelViewHolder(val itemBinding: JobSearchConditionFirstLevelItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root)
