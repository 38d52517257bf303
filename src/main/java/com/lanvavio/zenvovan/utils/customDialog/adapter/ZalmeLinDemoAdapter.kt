/*
 * Shows ZalmeLinSample titles as a single-choice list whose selection is kept by position, with
 * the first row selected by default. A tap changes selectedPosition and rebinds only the old and
 * new rows, which swap their checked icon and green or gray text. No callback reports the choice
 * outside the adapter.
 */
package com.lanvavio.zenvovan.utils.customDialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemZalmeLinDemoBinding
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ZalmeLinSample

class ZalmeLinDemoAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = ArrayList<ZalmeLinSample>()
    /**
     * With an empty list no row shows as selected; once items are added, row 0 is highlighted.
     */
    private var selectedPosition  = 0 // 設第一個為預設選中
    private lateinit var context: Context

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                holder.textView.text = items[position].title

                // The position is captured at bind time and is not refreshed if items change
                // without a rebind.
                holder.mainLayout.setOnClickListener { updateSelectedValue(position) }

                if (selectedPosition == position) {
                    holder.iconView.setImageResource(R.drawable.ic_checkbox_checked)
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.green_09A58A_color))
                } else {
                    holder.iconView.setImageResource(R.drawable.ic_checkbox_uncheck)
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black_4a4a4a_color))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemRadioSelectBinding = ItemZalmeLinDemoBinding.inflate(layoutInflater, parent)
        return ItemViewHolder(itemRadioSelectBinding)
    }

    /**
     * Example: selected row 0, tap row 3, and rows 0 and 3 are rebound. Tapping the selected row
     * again notifies that one row twice.
     */
    fun updateSelectedValue(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position
        // 通知該項目更新
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }
}
