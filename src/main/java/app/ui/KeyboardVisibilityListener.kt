/*
 * Infers keyboard visibility from the height of the window's visible frame on each global layout
 * pass, compared with the height seen on the first pass.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.dispatch4.ActionFunction
import app.dispatch4.ActionRunnable
import logging.ErrorLogger

/**
 * Simple listener for checking whether a hide or show keyboard event happened
 */
class KeyboardVisibilityListener(
    private val rootView: View,
    private val onKeyboardShow: ActionFunction,
    private val onKeyboardHide: ActionRunnable
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var keyboardShown = false
    private var firstLayout = true
    private var keyboardHeight = 0 //整個螢幕的高度
    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)

        if (firstLayout) {
            firstLayout = false
            // The first pass sets the baseline; if the keyboard is already open at that point, the
            // baseline is the reduced height.
            keyboardHeight = rect.height()
        } else if (rect.height() < keyboardHeight) {
            //keyboard 顯示
            onKeyboardShow.invoke(keyboardHeight - rect.height() /*keyboard 的高度*/)
            // keyboardShown only gates the hide callback. onKeyboardShow fires on every pass while
            // the frame is shorter; for example, a baseline of 2000 and a frame of 1200 pass 800.
            keyboardShown = true
        } else if (keyboardShown) {
            //keyboard 隱藏
            onKeyboardHide.invoke()
            keyboardShown = false
        } else {
            ErrorLogger.logError("其他因素改變了畫面 onceShowKeyboard = false")
        }
    }
}
