package com.lanvavio.zenvovan.utils.menusTwoLayer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.common.setTextColorRes
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ReusmeCtenterSearchContentItemBinding
import com.lanvavio.zenvovan.dto.response.Data

/**
 * The second column of the two-layer menu: the items of the current category. A row is marked
 * when its value is selected; with isSingleSelect (the category has an "all" row first), a
 * selected "all" row marks every row of the category. callback must be set before a row is tapped.
 */
class UtilsMenuTwoSubAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var callback: ItemClickListener
    var list = arrayListOf<Data>()
    var isSingleSelect = false
    var selectMap = HashMap<String, String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SkillItemViewHolder(ReusmeCtenterSearchContentItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is SkillItemViewHolder) return
        val data = list[position]
        holder.searchContent.text = data.text
        holder.titleNum.visibility = View.GONE
        val isSelect = selectMap.containsKey(data.value) ||
                (isSingleSelect && position > 0 && selectMap.containsKey(list[0].value))
        holder.clickIcon.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
        holder.searchContent.setTextColorRes(if (isSelect) R.color.font_primary_orange else R.color.font_444444d)
        holder.searchContentLayout.setOnClickListener {
            callback.onItemClick(position, data.value, data.text)
        }
    }
}
