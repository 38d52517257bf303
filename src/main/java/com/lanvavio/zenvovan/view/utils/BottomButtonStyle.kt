/*
 * Holds a context together with a confirm button and a cancel button.
 */
package com.lanvavio.zenvovan.view.utils

import android.content.Context
import android.widget.Button

class BottomButtonStyle(val context: Context, btn_ok: Button, btn_cancel: Button) {
    val okButton = btn_ok //確認按鈕
    val cancelButton = btn_cancel //取消按鈕
}
