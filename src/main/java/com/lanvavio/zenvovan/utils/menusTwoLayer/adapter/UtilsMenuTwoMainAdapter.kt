/*
 * Renders a category list where each row gets the item's name, a highlighted look when its value
 * equals selectItem, and a badge counting selected keys under it. The count is mostly a prefix
 * match of selectMap keys against the item value. Special cases exclude some keys from "3002" and
 * add related keys to three "3001" items. A tap passes the whole list and the tapped position to
 * the callback.
 */
package com.lanvavio.zenvovan.utils.menusTwoLayer.adapter

import app.common.setTextColorRes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ResumeCenterSearchTitleItemBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import com.lanvavio.zenvovan.utils.menusTwoLayer.fragment.UtilsMenuTwoMainCallBack
import com.lanvavio.zenvovan.utils.menusTwoLayer.viewHolder.UtilsMenuTwoMain

import java.util.HashMap

class UtilsMenuTwoMainAdapter(var selectMap: HashMap<String, String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read during each bind, so it must be assigned before rows bind.
     */
    lateinit var utilsMenuTwoMainCallBack: UtilsMenuTwoMainCallBack
    var items = arrayListOf<ListDataType<Data>>()
    /**
     * Value of the highlighted row; no row is highlighted while it matches no item's value.
     */
    var selectItem = ""

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UtilsMenuTwoMain -> {
                val data = items
                val selectItem = selectItem
                val selectMap = selectMap
                val callback = utilsMenuTwoMainCallBack

                holder.binding.nameText.text = data[position].text

                val context = holder.binding
                val isSelect = (data[position].value == selectItem)

                if (isSelect) {
                    context.historyLayout.setBackgroundResource(R.color.bg_search_tag_select)
                    context.nameText.setBackgroundResource(R.color.bg_search_tag_select)
                    context.nameText.setTextColorRes(R.color.font_primary_orange)
                } else {
                    context.historyLayout.setBackgroundResource(R.color.bg_search_tag_default)
                    context.nameText.setBackgroundResource(R.color.bg_search_tag_default)
                    context.nameText.setTextColorRes(R.color.font_999999d)
                }

                // Recomputed on every bind from the whole selectMap, so changes show only after
                // the row is rebound.
                var itemCount = 0

                // Count the selected keys belonging to this category, including a few related sub-keys
                for (select in selectMap.keys) {
                    // A key counts when it starts with the item's value and either avoids the four
                    // listed codes or the item's value is not "3002". For item "3002", key
                    // "3002006" is not counted, but "3002001" is.
                    if ((!select.contains("3002006") &&
                                    !select.contains("3002007") &&
                                    !select.contains("3002004") &&
                                    !select.contains("3002010") &&
                                    select.startsWith(data[position].value)) ||
                            (select.startsWith(data[position].value) &&
                                    data[position].value != "3002")
                    ) {
                        // Put simply, the key must start with the item value, and for item "3002"
                        // it must also contain none of the four codes.
                        itemCount += 1
                    }
                    // These add one more count when a key contains a related code, even without
                    // the prefix: item "3001005" with key "3001007" shows badge 1.
                    if (data[position].value == "3001005" && select.contains("3001007")) {
                        itemCount += 1
                    }
                    if (data[position].value == "3001009" && select.contains("3001008")) {
                        itemCount += 1
                    }
                    if (data[position].value == "3001006" && select.contains("3001011")) {
                        itemCount += 1
                    }
                }

                if (itemCount > 0) {
                    context.title.text = itemCount.toString()
                    context.title.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the badge's space so the row layout does not shift, and the
                    // text is cleared.
                    context.title.visibility = View.INVISIBLE
                    context.title.text = ""
                }
                context.historyLayout.setOnClickListener {
                    // The listener captures the list and this bind's position.
                    callback.onItemClick(data, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UtilsMenuTwoMain(
                ResumeCenterSearchTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }
}
