/*
 * Lists skill categories as rows showing the category name, a fixed search icon, and a badge
 * counting how many selected keys fall under it. Each item is a ListDataType whose children are
 * ListDataType<Data>; only its text and value are read here. Tapping a row hands that item to
 * callback, which must be set before any click.
 */
package com.lanvavio.zenvovan.utils.menusTwoLayer.adapter

import app.common.setTextColorRes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchContentItemBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import com.lanvavio.zenvovan.utils.menusTwoLayer.fragment.SkillListCallback

import java.util.HashMap

/**
 * Keys are matched by prefix against each item's value; the map's values are not read.
 */
class SkillSingleMenuAdapter(val selectMap: HashMap<String, String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var callback: SkillListCallback
    var items = arrayListOf<ListDataType<ListDataType<Data>>>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            SkillItemViewHolder(ReusmeCtenterSearchContentItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount() = items.size

    /**
     * Every row uses the same holder, so the type is always zero.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SkillItemViewHolder -> {
                val data = items[position]

                holder.searchContent.text = data.text
                holder.searchContent.setTextColorRes(R.color.font_444444d)

                holder.clickIcon.setImageResource(R.drawable.ic_resume_center_search_12px)

                // Counts the selected keys that start with this item's value. For example,
                // value "30" counts both key "3001" and key "3002".
                if (selectMap.size > 0) {
                    var count = 0
                    selectMap.forEach {
                        if (it.key.startsWith(items[position].value)) {
                            count += 1
                        }
                    }
                    // Zero matches hide the badge with GONE, and an empty map skips the scan and
                    // hides it too.
                    if (count > 0) {
                        holder.titleNum.text = count.toString()
                        holder.titleNum.visibility = View.VISIBLE
                    } else {
                        holder.titleNum.visibility = View.GONE
                    }
                } else {
                    holder.titleNum.visibility = View.GONE
                }

                holder.searchContentLayout.setOnClickListener {
                    // The item is looked up from items at click time, using the position captured
                    // at bind.
                    callback.onItemClick(items[position])
                }
            }
        }
    }
}
