/*
 * Keeps the title and body text views of an inflated title-and-text resume row so that an adapter
 * can fill both.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ViewResumeTitleTextBinding

class HopeJobViewHolder(binding: ViewResumeTitleTextBinding) : RecyclerView.ViewHolder(binding.root) {
    val titleView: TextView = binding.tvResumeTitleTextTitle
    val textView: TextView = binding.tvResumeTitleTextText
}
