/*
 * Wraps an ItemJobInputBinding, the same binding type JobEditTextViewHolder uses, and exposes it;
 * VIEW_TYPE is 0.
 */
package com.lanvavio.zenvovan.view.job.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemJobInputBinding

class JobInputViewHolder(val binding: ItemJobInputBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

}
