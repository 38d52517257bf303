/*
 * Shows a list of SubMenuItem titles. Each title carries a badge counting the keys in the shared
 * selection map whose first seven characters equal the item's value. The row whose value equals
 * selectedKey gets a white background, and every other row gets gray. The map is the caller's
 * HashMap held by reference, so entries added or removed elsewhere show up at the next bind. Taps
 * go to a SubMenuClickListener built from this adapter, the position and the code 10.
 */
package com.lanvavio.zenvovan.view.talent.adapter

import clicklisteners.SubMenuClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchTitleItemBinding
import com.lanvavio.zenvovan.view.talent.SubMenuItem
import callbacks.FragmentObserverFunction

class SearchLiveAreaMainAdapter(onSearchLiveAreaCallBack: FragmentObserverFunction, selectHashMap: HashMap<String, String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val callback = onSearchLiveAreaCallBack
    var items = ArrayList<SubMenuItem>()
    /**
     * Replaced in init by the constructor's map, so this is the same object the caller holds and
     * edits, not a copy.
     */
    var selectMap = hashMapOf<String, String>()
    /**
     * Assigned in onCreateViewHolder, which always runs before a holder is bound, so
     * onBindViewHolder can resolve colors with it.
     */
    lateinit var context: Context
    var selectedKey = "3001001"

    init {
        selectMap = selectHashMap
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ItemViewHolder(ReusmeCtenterSearchTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    /**
     * Counts keys whose first seven characters equal select. For example, with keys "ABCDEFG1",
     * "ABCDEFG2" and "ZZZZZZZ1", "ABCDEFG" gives 2. A select of any other length never matches,
     * and every key must be at least seven characters long, since substring(0, 7) throws on
     * shorter ones.
     */
    fun countByPrefix(select: String): Int {
        return selectMap.count { it.key.substring(0, 7) == select }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = items[position].text
            holder.titleView.text = item
            // Code 10 tells the shared SubMenuClickListener which adapter kind sent the tap.
            holder.layoutView.setOnClickListener(SubMenuClickListener(this, position, 10))

            // A zero count hides the badge with INVISIBLE, which keeps its space in the layout so
            // titles stay aligned.
            if (countByPrefix(items[position].value) > 0) {
                holder.numView.visibility = View.VISIBLE
                holder.numView.text = countByPrefix(items[position].value).toString()
            } else {
                holder.numView.visibility = View.INVISIBLE
            }
            //如果此地區是有被選中的 會加白色背景 否則就加灰色背景
            if (selectedKey == items[position].value) {
                holder.layoutView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
            } else {
                holder.layoutView.setBackgroundColor(ContextCompat.getColor(context, com.lanvavio.zenvovan.R.color.gray_FCFCFC))
            }
        }
    }

    class ItemViewHolder(binding: ReusmeCtenterSearchTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleView: TextView = binding.titleContent
        val numView: TextView = binding.titleNum
        val layoutView: ConstraintLayout = binding.SearchTitleLayout
    }
}
