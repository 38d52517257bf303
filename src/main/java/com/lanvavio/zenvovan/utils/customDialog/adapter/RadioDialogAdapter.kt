/*
 * Shows Data rows as a single-choice list in which a row is highlighted when its value equals
 * selectedValue. A highlighted row gets a checked icon and green text, and all other rows get an
 * unchecked icon and dark gray text. Tapping a row stores its value, rebinds every row and reports
 * the row's text and value to clickListener. Rows that share a value are highlighted together.
 */
package com.lanvavio.zenvovan.utils.customDialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemRadioSelectBinding
import com.lanvavio.zenvovan.dto.response.Data
import listener.ItemSelectListener

class RadioDialogAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = ArrayList<Data>()
    /**
     * Assigned in onCreateViewHolder, which RecyclerView runs before any bind, so onBindViewHolder
     * can read it.
     */
    private lateinit var context: Context
    var clickListener: ItemSelectListener? = null
    /**
     * Selection is kept by value, not by position, so it still points to the same entry after
     * items is reordered.
     */
    private var selectedValue = ""
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewRadioHolder -> {
                if (items[position].value == selectedValue) {
                    holder.iconView.setImageResource(R.drawable.ic_checkbox_checked)
                    val color = ContextCompat.getColor(context, R.color.green_09A58A_color)
                    holder.textView.setTextColor(color)
                } else {
                    holder.iconView.setImageResource(R.drawable.ic_checkbox_uncheck)
                    val color = ContextCompat.getColor(context, R.color.black_4a4a4a_color)
                    holder.textView.setTextColor(color)
                }
                holder.textView.text = items[position].text
                // A tap moves the highlight and tells clickListener the row's text and value.
                holder.mainLayout.setOnClickListener {
                    // The position is captured when the row is bound. The full rebind triggered
                    // here refreshes every row's listener.
                    updateSelectedValue(items[position].value)
                    clickListener?.onItemSelected(items[position].text, items[position].value)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemRadioSelectBinding = ItemRadioSelectBinding.inflate(layoutInflater, parent, false)
        return ItemViewRadioHolder(itemRadioSelectBinding)
    }

    /**
     * Rebinds the whole list because the previously highlighted row's position is not stored.
     */
    fun updateSelectedValue(newValue: String) {
        selectedValue = newValue
        // call it manually after changing selectedValue
        notifyDataSetChanged()
    }

}
