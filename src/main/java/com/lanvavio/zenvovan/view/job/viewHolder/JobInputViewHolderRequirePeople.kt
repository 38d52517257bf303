/*
 * Wraps an ItemJobRequirePeopleBinding, whose firstText the matching item-select listener updates,
 * and exposes the binding; VIEW_TYPE is 0.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemJobRequirePeopleBinding

class JobInputViewHolderRequirePeople(val binding: ItemJobRequirePeopleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

}
