/*
 * Shows each PersonContract as an icon and text row in a ResumeReviewPersonContractViewHolder.
 * When the item has a clickAction, it is attached to the text. The caller fills items, which is
 * read by position on each bind.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.databinding.ItemResumePersonContractBinding
import com.lanvavio.zenvovan.view.vallaRia.businessCard.data.PersonContract

class ResumeReviewPersonContractAdapter(): RecyclerView.Adapter<ResumeReviewPersonContractViewHolder>() {

    val items = ArrayList<PersonContract>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ResumeReviewPersonContractViewHolder, position: Int) {
        // A position outside items returns early and leaves the holder as it was.
        val data = items.getOrNull(position) ?: return
        holder.icon.setImageResource(data.iconRes)
        holder.text.text = data.content
        // A recycled holder may still carry the previous item's listener, so a row without an
        // action clears it instead of leaving a stale click.
        if (data.clickAction == null) holder.text.setOnClickListener(null)
        data.clickAction?.let { clickAction ->
            holder.text.setOnDebouncedClickListener {
                clickAction.invoke()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ResumeReviewPersonContractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ResumeReviewPersonContractViewHolder(ItemResumePersonContractBinding.inflate(inflater, parent))
    }


}
