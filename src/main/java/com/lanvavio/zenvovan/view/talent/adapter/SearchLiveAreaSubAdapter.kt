/*
 * Shows SubMenuItem entries, each with a check indicator when its value is a key in the shared
 * selection map. If the first item's value is in the map, every row shows the indicator. Taps go
 * to a GridItemClickListener built from code 19, this adapter and the tapped item. removeByPrefix
 * drops every selected key that shares a seven-character prefix, and the caller then rebinds to
 * refresh the indicators.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import itemlisteners.GridItemClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchContentItemBinding
import com.lanvavio.zenvovan.view.talent.SubMenuItem
import callbacks.FragmentObserverFunction

class SearchLiveAreaSubAdapter(callBack: FragmentObserverFunction, selectHashMap: HashMap<String, String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val callBack = callBack
    var items = ArrayList<SubMenuItem>()
    /**
     * Replaced in init by the constructor's map, so selections and removals act on the caller's
     * own object.
     */
    var selectMap = hashMapOf<String, String>()
    /**
     * Rewritten on every bind from the first item's value, so it reflects the most recent bind
     * rather than a caller-set flag.
     */
    var firstItemSelected: Boolean = false
    var defaultCount = 5

    init {
        selectMap = selectHashMap
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(ReusmeCtenterSearchContentItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = items[position]
            holder.contentView.text = items[position].text
            // items[0] always exists here, because a row is bound only when items has at least one
            // element.
            firstItemSelected = selectMap.containsKey(items[0].value)
            val isSelect = selectMap.containsKey(item.value) || firstItemSelected
            if (isSelect) {
                holder.clickIndicator.visibility = View.VISIBLE
            } else {
                holder.clickIndicator.visibility = View.INVISIBLE
            }
            // The listener receives the SubMenuItem itself rather than a position, so it does not
            // depend on the row's later position.
            holder.contentLayout.setOnClickListener(GridItemClickListener(19, this, item))
        }
    }

    /**
     * Loops over a copy of the map, so removing keys from selectMap mid-loop does not throw
     * ConcurrentModificationException. Every key must be at least seven characters long, since
     * substring(0, 7) throws on shorter ones.
     */
    fun removeByPrefix(selectItem: String) {
        HashMap(selectMap).forEach {
            if (it.key.substring(0, 7) == selectItem) {
                selectMap.remove(it.key)
            }
        }
    }

    class ItemViewHolder(binding: ReusmeCtenterSearchContentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val contentLayout: ConstraintLayout = binding.SearchContentLayout
        val contentView: TextView = binding.SearchContent
        val clickIndicator: ImageView = binding.isClickItem
    }
}
