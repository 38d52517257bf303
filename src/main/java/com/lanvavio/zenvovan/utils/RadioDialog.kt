/*
 * Shows a plain Dialog whose content view is R.layout.dialog_radio, set when the dialog is
 * created.
 */
package com.lanvavio.zenvovan.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.lanvavio.zenvovan.R

class RadioDialog(context: Context) : Dialog(context) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_radio)
    }
}
