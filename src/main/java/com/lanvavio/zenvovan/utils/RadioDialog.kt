package com.lanvavio.zenvovan.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle

class RadioDialog(context: Context) : Dialog(context) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set in onCreate, so it is applied when the dialog is first created, not in
        // the constructor.
        setContentView(2131427455)
    }
}
