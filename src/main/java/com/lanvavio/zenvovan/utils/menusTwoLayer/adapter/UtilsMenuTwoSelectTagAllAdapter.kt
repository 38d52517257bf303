/*
 * Renders one row per SearchResponseData and picks each row's layout from its viewType: a tag
 * bubble for HAS_DATA, the empty page for any other value. The list and allTitle are read only at
 * bind time, so later changes show only after a notify call. adapterCallback is lateinit and must
 * be set before any icon is tapped.
 */
package com.lanvavio.zenvovan.utils.menusTwoLayer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.listing.model.EmptyState
import com.lanvavio.zenvovan.databinding.ItemSearchBubbleBinding
import com.lanvavio.zenvovan.databinding.ViewEmptyPageTagAllBinding
import com.lanvavio.zenvovan.utils.menusTwoLayer.EmptySelectTagViewHolder
import com.lanvavio.zenvovan.utils.menusTwoLayer.SearchResponseData

/**
 * The expanded panel of all selected tags. An EMPTY row shows the empty page with allTitle;
 * a tag's icon hands the tag to adapterCallback.
 */
class UtilsMenuTwoSelectTagAllAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var adapterCallback: TagClickListener
    var allTitle = ""
    var list = arrayListOf<SearchResponseData>()

    /**
     * The row's EmptyState value becomes the view type that onCreateViewHolder branches on.
     */
    override fun getItemViewType(position: Int): Int = list[position].viewType.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == EmptyState.HAS_DATA.value) {
            UtilsMenuTwoSelectTagAdapter.UtilsMenuTwoSelectTagALLViewHolder(ItemSearchBubbleBinding.inflate(inflater, parent))
        } else {
            EmptySelectTagViewHolder(ViewEmptyPageTagAllBinding.inflate(inflater, parent))
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UtilsMenuTwoSelectTagAdapter.UtilsMenuTwoSelectTagALLViewHolder -> {
                val data = list[position]
                holder.binding.title.text = data.text
                // The listener captures this row's data at bind time, so a tap reports the tag
                // bound here.
                holder.binding.icon.setOnClickListener { adapterCallback.onTagClick(data.value, data.text) }
            }
            is EmptySelectTagViewHolder -> {
                holder.binding.firstText.text = allTitle
                // Of the empty page, only the first text stays visible.
                holder.binding.secondText.visibility = View.GONE
                holder.binding.button.visibility = View.GONE
            }
        }
    }
}
