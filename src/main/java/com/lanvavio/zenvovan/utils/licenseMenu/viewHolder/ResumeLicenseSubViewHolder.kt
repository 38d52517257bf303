/*
 * Same shape as the keyword-search holder: it wraps a search-content row binding and carries a
 * view-type constant of zero.
 */
package com.lanvavio.zenvovan.utils.licenseMenu.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ResumeCenterSearchContentItemBinding

class ResumeLicenseSubViewHolder(val binding: ResumeCenterSearchContentItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultType = 0
    }
}
