/*
 * Keeps a company photo row's view binding together with a RecordDao, so code bound to the row can
 * call that interface; VIEW_TYPE is 0.
 */
package com.lanvavio.zenvovan.view.company.viewHolder

import listener.RecordDao

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemEditCompanyPhotoBinding

class EditCompanyPhotoViewHolder(
    val binding: ItemEditCompanyPhotoBinding,
    val editCompanyPhotoInterface: RecordDao
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
