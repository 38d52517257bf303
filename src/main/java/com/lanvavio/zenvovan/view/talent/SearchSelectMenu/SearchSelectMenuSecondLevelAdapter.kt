/*
 * Shows the second-level options of the first entry in the given list as a toggle list with a
 * check icon. Each tap flips that option's isSelected flag in place, then the whole list is
 * redrawn.
 */
package com.lanvavio.zenvovan.view.talent.SearchSelectMenu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.SearchSelectMenuCallback
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.JobSearchConditionSecondLevelItemBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType

/** 搜尋明細第二層 */
class SearchSelectMenuSecondLevelAdapter(
    locationSearchList: ArrayList<ListDataType<Data>>,
    SearchSelectMenuCallback: SearchSelectMenuCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val searchList: ArrayList<ListDataType<Data>>
    /**
     * Requires an element at index 0 whose list is non-null; otherwise the index access or !!
     * throws.
     */
    override fun getItemCount() = searchList[0].list!!.size

    init {
        searchList = locationSearchList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchSelectMenuSecondLevelViewHolder(
            JobSearchConditionSecondLevelItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchSelectMenuSecondLevelViewHolder) {
            // Only the first entry's options are shown for every row; position indexes into that
            // entry's inner list.
            val listDataInfo = searchList[0]
            val itemBinding = holder.itemBinding
            itemBinding.labelText.text = listDataInfo.list!![position].text
            // A selected first entry marks every entry as selected
            val isSelected = listDataInfo.list!![0].isSelected
            val icon = itemBinding.icon
            val labelText = itemBinding.labelText
            // Example: if option 0 is selected, option 3 shows the accent color and icon even when
            // its own flag is false.
            if (isSelected || listDataInfo.list!![position].isSelected) {
                labelText.setTextColor(holder.itemView.resources.getColor(R.color.colorAccent))
                icon.visibility = View.VISIBLE
            } else {
                labelText.setTextColor(Color.BLACK)
                icon.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                val item = listDataInfo.list!![position]
                // Toggling option 0 changes how every row draws, which is why the whole list is
                // refreshed rather than one item.
                item.isSelected = !item.isSelected
                notifyDataSetChanged()
            }
        }
    }

}
