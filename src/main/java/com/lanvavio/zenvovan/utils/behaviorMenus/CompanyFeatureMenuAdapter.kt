/*
 * Shows Data rows as selectable text items and marks a row as chosen when its value is a key of
 * selectedValues. The context is taken from the parent when a holder is created, and each row's
 * click goes to SubMenuClickListener with this adapter, the row position and 14.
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
import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchContentItemBinding
import com.lanvavio.zenvovan.dto.response.Data

class CompanyFeatureMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView runs before any bind, so it is ready by
     * onBindViewHolder.
     */
    lateinit var context: Context
    var items = ArrayList<Data>()
    var selectedValues = HashMap<String, String>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only view type 1 is accepted by onCreateViewHolder; any other value throws there.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CompanyFeatureItemViewHolder -> {
                val text = items[position].text
                holder.searchContent.text = text
                // Only the key is checked, so a row with value "A" is highlighted whenever "A" is
                // a key, whatever it maps to.
                if (selectedValues.containsKey(items[position].value)) {
                    holder.clickIcon.visibility = View.VISIBLE
                    holder.searchContent.setTextColor(ContextCompat.getColor(context, R.color.theme_orange))
                } else {
                    holder.clickIcon.visibility = View.INVISIBLE
                    holder.searchContent.setTextColor(ContextCompat.getColor(context, R.color.color_3F4E64))
                }
                // A new listener is set on each bind, so it carries the position the row had when
                // it was last bound.
                holder.contentLayout.setOnClickListener(
                    SubMenuClickListener(
                        this,
                        position,
                        14,
                    ),
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            1 -> CompanyFeatureItemViewHolder(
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
