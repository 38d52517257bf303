/*
 * Draws one option row: the item's text, a selected or unselected background and text colour, and
 * a click listener that hands the item to the shared interface.
 */
package com.lanvavio.zenvovan.utils.customView.recycler

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemCustomSelectionBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.utils.customView.CustomSelectionInterface
import app.common.ViewUtils

class CustomSelectionViewHolder(val binding: ItemCustomSelectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Data, customSelectionInterface: CustomSelectionInterface, isSelected: Boolean) {
        binding.selectionText.text = item.text
        binding.selectionText.run {
            // Both branches set background and colour, so a recycled view never keeps the previous
            // row's styling.
            if (isSelected) {
                setBackgroundResource(R.drawable.border_button_custom_selection)
                ViewUtils.setTextColorRes(this, R.color.c_d32f2f)
            } else {
                setBackgroundResource(R.drawable.shape_custom_selection)
                ViewUtils.setTextColorRes(this, R.color.c_757575)
            }
            // Replaced on every bind, so a recycled view reports its current item rather than the
            // one it showed before.
            setOnClickListener {
                customSelectionInterface.onClickCheckbox(item)
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
