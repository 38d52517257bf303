/*
 * Shows the first level of a two-level search condition menu, one row per ListDataType with its
 * text and an optional count. The row whose isSelected is true is drawn with a white background
 * and accent text; the others get the default item background and black text. Tapping a row moves
 * the selection to that row alone and redraws the whole list. The selection lives in the shared
 * data objects, so other code holding the same list sees it.
 */
package com.lanvavio.zenvovan.view.talent.SearchSelectMenu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.SearchSelectMenuCallback
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.JobSearchConditionFirstLevelItemBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType

/** 搜尋明細第一層 */
class SearchSelectMenuFirstLevelAdapter(
    locationSearchList: ArrayList<ListDataType<Data>>,
    SearchSelectMenuCallback: SearchSelectMenuCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val searchList: ArrayList<ListDataType<Data>>
    override fun getItemCount() = searchList.size

    init {
        searchList = locationSearchList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchSelectMenuFirstLevelViewHolder(
            JobSearchConditionFirstLevelItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchSelectMenuFirstLevelViewHolder) {
            val listDataInfo = searchList[position]
            val itemBinding = holder.itemBinding
            itemBinding.titleText.text = listDataInfo.text
            itemBinding.subtitleText.apply {
                // A count of zero hides the subtitle; a count of 12 shows as "(12)".
                if (listDataInfo.count == 0) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = "(${listDataInfo.count})"
                }
            }
            val isSelected = listDataInfo.isSelected
            val context = holder.itemView
            val titleText = itemBinding.titleText
            val subtitleText = itemBinding.subtitleText
            val container = itemBinding.container
            // Colors are set in both branches because a recycled row keeps whatever colors its
            // last bind left.
            if (isSelected) {
                container.setBackgroundColor(Color.WHITE)
                titleText.setTextColor(context.resources.getColor(R.color.colorAccent))
                subtitleText.setTextColor(context.resources.getColor(R.color.colorAccent))
            } else {
                container.setBackgroundColor(context.resources.getColor(R.color.bg_item_default))
                titleText.setTextColor(Color.BLACK)
                subtitleText.setTextColor(Color.BLACK)
            }
            holder.itemView.setOnClickListener {
                // Only the clicked first-level entry stays selected
                searchList.forEachIndexed { index, item -> item.isSelected = index == position }
                // A full refresh is needed so the previously selected row also loses its
                // highlight, not only the tapped row.
                notifyDataSetChanged()
            }
        }
    }

}
