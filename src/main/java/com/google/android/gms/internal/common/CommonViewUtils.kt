package com.google.android.gms.internal.common

import android.view.View
import app.view.DebouncedClickListener

/**
 * The app's click helpers (app code that stands in this package: its callers import it here).
 * Every click goes through [DebouncedClickListener], so a second tap within a second is dropped.
 */
object CommonViewUtils {

    fun setOnClickListener(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(DebouncedClickListener { listener.onClick(it) })
    }

    fun setOnClick(view: View, action: () -> Unit) {
        view.setOnClickListener(DebouncedClickListener { action() })
    }
}

fun View.click(onActionPerformed: () -> Unit) {
    CommonViewUtils.setOnClick(this, onActionPerformed)
}

fun View.doOnClick(action: () -> Unit) {
    CommonViewUtils.setOnClick(this, action)
}

fun View.throttleClick(action: () -> Unit) {
    CommonViewUtils.setOnClick(this, action)
}
