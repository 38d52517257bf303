/*
 * RecyclerView adapter for the bottom-sheet menu: every position maps to view type 1,
 * onCreateViewHolder builds the same icon-and-text holder for any type, and onBindViewHolder
 * passes the item to that holder's bind. The item list is public and mutable; whoever changes it
 * must call a notify method, as BaseBottomSheetDialog does.
 */
package com.lanvavio.zenvovan.view.utils.bottomSheetDialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.databinding.ItemBtsDialogCommonOneIconTextBinding

import timber.log.Timber

class BaseBottomSheetDialogAdapter(private val itemCallback: BaseBTSDialogItemCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<BaseBTSDialogItem> = ArrayList()

    override fun getItemViewType(position: Int): Int =
        when (items.getOrNull(position)) {
            else -> 1
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions are skipped silently instead of throwing.
        val item = items.getOrNull(position) ?: return
        when (holder) {
            is BaseBottomSheetDialogViewHolder -> holder.bind(item)
            else -> Timber.d("NoFindViewHolderType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                BaseBottomSheetDialogViewHolder(
                    ItemBtsDialogCommonOneIconTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ),
                    itemCallback
                )
            }


            else -> {
                // Same holder as type 1, so an unexpected view type still yields a working row.
                BaseBottomSheetDialogViewHolder(
                    ItemBtsDialogCommonOneIconTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ),
                    itemCallback
                )
            }
        }
}
