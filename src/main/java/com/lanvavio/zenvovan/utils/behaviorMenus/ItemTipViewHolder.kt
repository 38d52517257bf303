/*
 * Caches the text view of the tip header row, which SingleMenuAdapter fills with its tipText.
 */
package com.lanvavio.zenvovan.utils.behaviorMenus

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemCompanyInfoTipsBinding

class ItemTipViewHolder(
    binding: ItemCompanyInfoTipsBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val tipText: TextView = binding.companyInfoTipTxtvText
}
