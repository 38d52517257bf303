package com.lanvavio.zenvovan.view.collectFolder.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemCollectFolderBinding

/**
 * Holds the binding for one folder row, so its views are reached without lookups.
 */
class CollectFolderViewHolder(
    val binding: ItemCollectFolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val DEFAULT_VIEW_TYPE: Int = 0
    }
}
