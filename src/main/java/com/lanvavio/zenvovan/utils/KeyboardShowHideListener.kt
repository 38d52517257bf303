/*
 * Reports soft-keyboard appearance by comparing the window's visible frame height on each global
 * layout against the height recorded on the first layout. lastHeight is set only on that first
 * pass, so it stays the fixed baseline. A shorter frame counts as keyboard shown, and the next
 * non-shorter frame after that counts as hidden.
 */
package com.lanvavio.zenvovan.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import timber.log.Timber

class KeyboardShowHideListener(
    private var rootView: View,
    private var keyboardShowCallback: ((height: Int) -> Unit)? = null,
    private var keyboardHideCallback: (() -> Unit)? = null
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var lastHeight = 0
    private var keyboardShown = false

    // 第一次 layout 只記錄初始高度
    private var firstLayout = true
    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        if (firstLayout) {
            firstLayout = false
            lastHeight = rect.height()
            return
        }
        val nowHeight = rect.height()
        // For example, with a baseline of 2000 and a current height of 1200, the show callback
        // receives 800. It fires again on every layout while the frame stays shorter.
        if (nowHeight < lastHeight) {
            keyboardShowCallback?.invoke(lastHeight - nowHeight)
            keyboardShown = true
        } else if (keyboardShown) {
            // 鍵盤已由顯示状態轉為隱藏
            keyboardHideCallback?.invoke()
            keyboardShown = false
        } else {
            Timber.d("其他因素改變了畫面 onceShowKeyboard = false")
        }
    }
}
