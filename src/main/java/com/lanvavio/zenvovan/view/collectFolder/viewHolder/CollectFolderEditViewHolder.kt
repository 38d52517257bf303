package com.lanvavio.zenvovan.view.collectFolder.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemCollectFolderEditBinding

/**
 * Holds the binding for one editable folder row, so its views are reached without lookups.
 */
class CollectFolderEditViewHolder(

    val binding: ItemCollectFolderEditBinding

) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val DEFAULT_VIEW_TYPE: Int = 0
    }
}
