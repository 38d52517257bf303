/*
 * Holder wrapping the root of an inflated expected position binding, with no views exposed.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemExpectedPositionBinding

class OtherViewHolder(binding: ItemExpectedPositionBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
