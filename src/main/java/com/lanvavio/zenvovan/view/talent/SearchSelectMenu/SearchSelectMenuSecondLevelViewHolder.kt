/*
 * Holds the binding of one second-level option row, giving the adapter its label and icon views.
 */
package com.lanvavio.zenvovan.view.talent.SearchSelectMenu

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.JobSearchConditionSecondLevelItemBinding

class SearchSelectMenuSecondLevelViewHolder(val itemBinding: JobSearchConditionSecondLevelItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root)
