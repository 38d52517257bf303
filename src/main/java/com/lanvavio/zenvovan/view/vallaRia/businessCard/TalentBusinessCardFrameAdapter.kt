package com.lanvavio.zenvovan.view.vallaRia.businessCard

import androidx.recyclerview.widget.RecyclerView

/**
 * One block of the business card (TalentBusinessCardFragment's ConcatAdapter): a single row
 * bound to [item], no row while it is null.
 */
abstract class TalentBusinessCardFrameAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var item: T? = null

    override fun getItemCount(): Int = if (item == null) 0 else 1

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        item?.let { (holder as TalentBusinessCardFrameViewHolder<T>).bind(it) }
    }
}
