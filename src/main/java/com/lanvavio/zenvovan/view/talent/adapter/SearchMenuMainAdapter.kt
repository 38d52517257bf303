/*
 * Shows SubMenuItem titles with a badge counting the keys in the shared selection map that start
 * with the item's value, for any length of that value. The row whose value equals selectKey gets a
 * white rounded background, and the others get a gray one. Both the map and the starting selectKey
 * come from the constructor, and the map is held by reference. Taps go to a SubMenuClickListener
 * built from this adapter, the position and the code 11.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import clicklisteners.SubMenuClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchTitleItemBinding
import com.lanvavio.zenvovan.view.talent.SubMenuItem
import callbacks.SearchMenuCallback

class SearchMenuMainAdapter(onSearchLiveAreaCallBack: SearchMenuCallback, selectHashMap: HashMap<String, String>, selectKey: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val callback = onSearchLiveAreaCallBack
    var items = ArrayList<SubMenuItem>()
    var selectMap = hashMapOf<String, String>()

    /**
     * Filled in init from the constructor argument; callers change it and then rebind to move the
     * white highlight.
     */
    var selectKey: String = ""

    init {
        selectMap = selectHashMap
        this.selectKey = selectKey
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(ReusmeCtenterSearchTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    /**
     * Counts keys that start with select. For example, select "AB" with keys "ABC", "AD" and "A"
     * gives 1: "ABC" matches, "AD" differs, and "A" is too short.
     */
    fun countByPrefix(select: String): Int {
        return selectMap.count {
            var result = false
            // The length check comes first because substring(0, select.length) would throw on a
            // key shorter than select.
            if (it.key.length < select.length) {
                result = false
            } else if (it.key.substring(0, select.length) == select) {
                result = true
            }
            return@count result
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = items[position].text
            holder.titleView.text = item
            holder.layoutView.setOnClickListener(SubMenuClickListener(this, position, 11))
            // A zero count hides the badge with INVISIBLE, which keeps its space so titles stay
            // aligned.
            if (countByPrefix(items[position].value) > 0) {
                holder.numView.visibility = View.VISIBLE
                holder.numView.text = countByPrefix(items[position].value).toString()
            } else {
                holder.numView.visibility = View.INVISIBLE
            }
            // Only an exact value match gets the white drawable; prefix matches still count in the
            // badge but keep the gray background.
            if (selectKey == items[position].value) {
                holder.layoutView.setBackgroundResource(R.drawable.bg_rectangle_white_radius)
            } else {
                holder.layoutView.setBackgroundResource(R.drawable.bg_rectangle_gray_radius)
            }
        }
    }

    class ItemViewHolder(binding: ReusmeCtenterSearchTitleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleView: TextView = binding.titleContent
        val numView: TextView = binding.titleNum
        val layoutView: ConstraintLayout = binding.SearchTitleLayout
    }
}
