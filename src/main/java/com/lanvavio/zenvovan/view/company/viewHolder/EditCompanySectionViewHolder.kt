/*
 * Keeps a section row's view binding for a RecyclerView adapter; it declares no view-type
 * constant.
 */
package com.lanvavio.zenvovan.view.company.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemJobSectionBinding

class EditCompanySectionViewHolder(val binding: ItemJobSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
