/*
 * RecyclerView adapter for collect folders. It shows each CollectFoldersMenuData row with an
 * edit-mode holder or a normal holder, depending on isFolderEditMode. Both holders receive the
 * same presenter, keyword and current folder id when bound.
 */
package com.lanvavio.zenvovan.view.collectFolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.collect.FolderMenuPresenter
import com.lanvavio.zenvovan.databinding.ItemCollectFolderBinding
import com.lanvavio.zenvovan.databinding.ItemCollectFolderEditBinding
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import com.lanvavio.zenvovan.view.collectFolder.viewHolder.CollectFolderEditViewHolder
import com.lanvavio.zenvovan.view.collectFolder.viewHolder.CollectFolderViewHolder

class CollectFolderAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType(val type: Int) {
        EMPTY(0),
        EDIT_MODE(1),
        NORMAL(2)
    }

    var menuDataList: MutableList<Any?> = mutableListOf()
    /**
     * lateinit, so it must be set before any row binds, or binding throws.
     */
    lateinit var presenter: FolderMenuPresenter
    var isFolderEditMode: Boolean = false
    var keyword: String = ""
    var currentFolderId: String = ""
    var currentFolderName: String? = null

    fun setDataSet(list: List<CollectFoldersMenuData>) {
        // This copies into a new list and sends no notification, so the caller has to refresh the
        // adapter.
        menuDataList = list.toMutableList()
    }

    override fun getItemCount(): Int {
        return menuDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            menuDataList.size == 0 -> ViewType.EMPTY.type
            // Edit mode applies to every row at once, so toggling it needs a full refresh to
            // recreate the holders.
            isFolderEditMode -> ViewType.EDIT_MODE.type
            else -> ViewType.NORMAL.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows are cast to CollectFoldersMenuData, so the list must hold only that type even
        // though its element type is Any?.
        when (holder ) {
            is CollectFolderEditViewHolder -> {
                holder.bind(
                    menuDataList[position] as CollectFoldersMenuData,
                    presenter,
                    keyword,
                    currentFolderId
                )
            }

            is CollectFolderViewHolder -> {
                holder.bind(
                    menuDataList[position] as CollectFoldersMenuData,
                    presenter,
                    keyword,
                    currentFolderId
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 1 (EDIT_MODE) gets the edit holder. EMPTY and NORMAL both fall back to the normal
        // holder.
        return if (viewType == 1) {
            val binding = ItemCollectFolderEditBinding.inflate(LayoutInflater.from(parent.context), parent)

            CollectFolderEditViewHolder(binding)
        } else {
            val binding = ItemCollectFolderBinding.inflate(LayoutInflater.from(parent.context), parent)

            CollectFolderViewHolder(binding)
        }

    }
}
