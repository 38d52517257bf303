/*
 * Wraps an ItemJobAreaAddressBinding so a RecyclerView adapter can reuse its root view, and
 * exposes the binding; VIEW_TYPE is 0.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemJobAreaAddressBinding

class JobAreaAddressViewHolder(val binding: ItemJobAreaAddressBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

}
