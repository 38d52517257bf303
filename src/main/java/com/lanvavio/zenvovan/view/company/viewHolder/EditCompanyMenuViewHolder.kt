/*
 * Keeps a menu row's view binding so a RecyclerView adapter can reach its views; its VIEW_TYPE
 * constant is 0.
 */
package com.lanvavio.zenvovan.view.company.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemJobMenuBinding

import java.util.HashMap

class EditCompanyMenuViewHolder(val binding: ItemJobMenuBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        HashMap<Int, View?>()
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
