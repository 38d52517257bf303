package com.lanvavio.zenvovan.widget.customToast

import android.app.Activity
import toast.ToastHolder

/**
 * The app's toast for screens and dialogs: one message at a time, through ToastHolder.
 */
class CustomToast {

    fun show(activity: Activity, message: String) {
        ToastHolder.show(activity, message)
    }

    fun showToast(activity: Activity, message: String) {
        ToastHolder.show(activity, message)
    }
}
