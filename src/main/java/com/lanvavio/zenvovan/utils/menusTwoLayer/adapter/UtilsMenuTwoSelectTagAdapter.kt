/*
 * Shows selected tags as bubbles, each labeled with its item's text. Only the bubble's icon is
 * clickable; it sends the whole list and the bubble's position to callback.
 */
package com.lanvavio.zenvovan.utils.menusTwoLayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import selecttag.SelectTagCallback

import com.lanvavio.zenvovan.databinding.ItemSearchBubbleBinding
import com.lanvavio.zenvovan.utils.menusTwoLayer.SearchResponseData

class UtilsMenuTwoSelectTagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read during each bind, so it must be set before rows bind or the lateinit access throws.
     */
    lateinit var callback: SelectTagCallback
    var items = arrayListOf<SearchResponseData>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        UtilsMenuTwoSelectTagALLViewHolder(ItemSearchBubbleBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UtilsMenuTwoSelectTagALLViewHolder -> {
                val data = items
                val callback = callback
                // Only text is shown; value and extTitle are not used.
                holder.binding.title.text = data[position].text
                holder.binding.icon.setOnClickListener {
                    callback.onItemClick(data, position)
                }
            }
        }
    }

    /**
     * Nested holder exposing the bubble binding; its companion keeps a view-type constant of zero.
     */
    class UtilsMenuTwoSelectTagALLViewHolder(val binding: ItemSearchBubbleBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val defaultType = 0
        }
    }
}
