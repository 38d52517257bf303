/*
 * Holds a Context together with a late-initialized Dialog and its view binding, and declares no
 * behaviour of its own.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.app.Dialog
import android.content.Context
import com.lanvavio.zenvovan.databinding.DialogCompanyWelfareLimitBinding

class CompanyWelfareLimitDialog(private val context: Context) {

    private lateinit var dialog: Dialog
    private lateinit var binding: DialogCompanyWelfareLimitBinding

}
