/*
 * Holder wrapping the root of an inflated expected position binding, exposing no views.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemExpectedPositionBinding

class ExpectedPositionViewHolder(binding: ItemExpectedPositionBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
