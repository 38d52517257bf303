/*
 * Keeps an editable text row's view binding, plus a slot for its EditCompanyServicesTextWatcher
 * that starts null; VIEW_TYPE is 0.
 */
package com.lanvavio.zenvovan.view.company.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemEditCompanyInputBinding

class EditCompanyServicesViewHolder(val binding: ItemEditCompanyInputBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }

    var textWatcher: EditCompanyServicesTextWatcher? = null
}
