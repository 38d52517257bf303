/*
 * Keeps the label, icon and rounded container of one inflated personality tag row; the personality
 * adapter sets all three on every bind.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemPersonalityTagsBinding

class RersumeReviewPersonalityViewHolder(
    binding: ItemPersonalityTagsBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val textView: TextView = binding.tvItemPersonalityTags
    val iconView: ImageView = binding.ivItemPersonalityTags
    val container: ConstraintLayout = binding.clItemPersonalityTags
}
