/*
 * Shows a menu as an optional tip header (view type 0) followed by selectable rows (view type 1),
 * each row highlighted when its value is a key of selectedValues. Statutory fills items,
 * selectedValues and tipText, and clicks go to SubMenuClickListener with this adapter, the
 * position and 15.
 */
package com.lanvavio.zenvovan.utils.behaviorMenus

import listeners.SubMenuClickListener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemCompanyInfoTipsBinding
import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchContentItemBinding
import com.lanvavio.zenvovan.dto.response.Data

class SingleMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    var items = ArrayList<Data>()
    var selectedValues = HashMap<String, String>()
    /**
     * Shared by every tip row; a change shows only when rows are next bound.
     */
    var tipText = ""

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position 0 gives 0 when Statutory has put a tip row first; any type other than 0 or 1 throws
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val text = items[position].text
                holder.searchContent.text = text
                // Example: with selectedValues {"B"=…}, a row whose value is "B" shows the icon
                // and orange text, while other rows hide the icon but keep its space (INVISIBLE).
                if (selectedValues.containsKey(items[position].value)) {
                    holder.clickIcon.visibility = View.VISIBLE
                    holder.searchContent.setTextColor(ContextCompat.getColor(context, R.color.theme_orange))
                } else {
                    holder.clickIcon.visibility = View.INVISIBLE
                    holder.searchContent.setTextColor(ContextCompat.getColor(context, R.color.color_3F4E64))
                }
                // The position is fixed when the row is bound, and the listener is replaced on
                // each rebind.
                holder.contentLayout.setOnClickListener(
                    SubMenuClickListener(
                        this,
                        position,
                        15,
                    ),
                )
            }

            is ItemTipViewHolder -> {
                // Tip rows take no data from items; only tipText is shown.
                holder.tipText.text = tipText
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            0 -> ItemTipViewHolder(
                ItemCompanyInfoTipsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            1 -> ItemViewHolder(
                ReusmeCtenterSearchContentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            else -> throw Exception("view type not found!")
        }
    }
}
