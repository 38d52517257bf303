/*
 * Forwards a click to onSingleClick at most once per second, based on the system clock.
 */
package com.lanvavio.zenvovan.utils

import android.view.View

import java.util.Calendar

abstract class NoDoubleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis
        val intervalTime = currentTime - lastClickTime
        // The gap must exceed 1000 ms. Ignored clicks do not move lastClickTime, so clicks at t,
        // t+800 and t+1001 fire only at t and t+1001.
        if (intervalTime > 1000) {
            lastClickTime = currentTime
            onSingleClick()
        }
    }

    abstract fun onSingleClick()
}
