/*
 * Shows a menu of items in a BottomSheetDialog without a fragment: the init block inflates the
 * common menu layout and hands a copy of the items to an adapter whose row clicks reach the
 * callback.
 */
package com.lanvavio.zenvovan.view.utils.bottomSheetDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.lanvavio.zenvovan.databinding.BottomSheetDialogCommonMenuBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class BaseBottomSheetDialog(
    context: Context,
    baseBottomSheetDialogData: List<BaseBTSDialogItem>,
    baseBTSDialogItemCallback: BaseBTSDialogItemCallback
) : BottomSheetDialog(context) {
    init {
        val inflater = LayoutInflater.from(context)
        val binding = BottomSheetDialogCommonMenuBinding.inflate(inflater)
        val adapter = BaseBottomSheetDialogAdapter(baseBTSDialogItemCallback)

        setContentView(binding.root)
        binding.menuRecyclerView.adapter = adapter
        adapter.items.also {
            // Clearing first leaves only the input items in the adapter's list.
            it.clear()
            it.addAll(baseBottomSheetDialogData)
        }.apply {
            adapter.notifyDataSetChanged()
        }
    }

}

/**
 * Called with a view and the row's item.
 */
typealias BaseBTSDialogItemCallback = (View, BaseBTSDialogItem) -> Unit
