/*
 * Keeps a company employee row's view binding for a RecyclerView adapter; it declares no view-type
 * constant.
 */
package com.lanvavio.zenvovan.view.company.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemCompanyEmployeeBinding

class EmployeeViewHolder(val binding: ItemCompanyEmployeeBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
