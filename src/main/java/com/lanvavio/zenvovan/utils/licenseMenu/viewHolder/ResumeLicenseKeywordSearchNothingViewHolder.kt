/*
 * Wraps a no-results search row's binding, exposing it so an adapter can fill its views.
 */
package com.lanvavio.zenvovan.utils.licenseMenu.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemKeywordSearchNothingBinding

class ResumeLicenseKeywordSearchNothingViewHolder(val binding: ItemKeywordSearchNothingBinding) : RecyclerView.ViewHolder(binding.root)
