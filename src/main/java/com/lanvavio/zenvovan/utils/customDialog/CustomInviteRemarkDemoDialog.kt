/*
 * Holds the inputs for a sample-selection dialog: a context, a DialogCallBack, a ZalmeLinSample
 * list that defaults to a new empty list, and sampleIndex. The dialog and binding are
 * late-initialized, and the adapter is only constructed on first access.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.app.Dialog
import android.content.Context
import com.lanvavio.zenvovan.databinding.DialogRemarkDemoSelectBinding
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ZalmeLinSample
import com.lanvavio.zenvovan.utils.customDialog.adapter.ZalmeLinDemoAdapter

class CustomInviteRemarkDemoDialog(
    private val context: Context,
    private val dialogCallBack: DialogCallBack,
    private val data: ArrayList<ZalmeLinSample> = arrayListOf(),
    private val sampleIndex: Int
) {
    private val adapter by lazy {
        ZalmeLinDemoAdapter()
    }

    private lateinit var dialog: Dialog
    private lateinit var binding: DialogRemarkDemoSelectBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
