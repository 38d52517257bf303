/*
 * Fills one menu row from a BaseBTSDialogItem and routes clicks on itemMainConstraintLayout to the
 * callback along with the item.
 */
package com.lanvavio.zenvovan.view.utils.bottomSheetDialog

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemBtsDialogCommonOneIconTextBinding
import com.google.android.gms.internal.common.CommonViewUtils

class BaseBottomSheetDialogViewHolder(
    val binding: ItemBtsDialogCommonOneIconTextBinding,
    val itemCallback: BaseBTSDialogItemCallback
) : RecyclerView.ViewHolder(binding.rootLayout) {

    fun bind(item: BaseBTSDialogItem) {
        binding.run {
            iconImage.run {
                // Visibility is reset on every bind so a recycled row that had an icon does not
                // show it for an item without one.
                isVisible = item.iconRes != null
                item.iconRes?.also {
                    setImageResource(it)
                }
            }
            labelText.run {
                text = item.text
                setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        item.textColorRes
                    )
                )
            }
            // The click handler is registered again on each bind so it captures the item now
            // shown, not one from an earlier position.
            CommonViewUtils.setOnClickListener(itemMainConstraintLayout) {
                itemCallback(it, item)
            }
        }
    }


    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }
}
