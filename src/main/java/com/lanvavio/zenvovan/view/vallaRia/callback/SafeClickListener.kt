/*
 * Wraps a click handler so that clicks within debounceMillis of the last accepted click are
 * dropped. Elapsed realtime is used, so changes to the wall clock do not matter.
 */
package com.lanvavio.zenvovan.view.vallaRia.callback

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val debounceMillis: Int = 1000,
    private val onSafeCLick: (View) -> Unit,
): View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
            return // 如果是防彈跳時間內則什麼都不做
        }
        lastClickTime = SystemClock.elapsedRealtime() //防彈跳開始
        onSafeCLick(v)
    }
}
