/*
 * Keeps a basic-info row's view binding so a RecyclerView adapter can reach its views; VIEW_TYPE
 * is 0.
 */
package com.lanvavio.zenvovan.view.company.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemEditCompanyAreaBasicInfoBinding

class EditCompanyBasicInfoViewHolder(val binding: ItemEditCompanyAreaBasicInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
