/*
 * A dialog that hides the soft keyboard on each touch event while any view holds focus. It then
 * passes the event on as usual, so the touch still reaches its target.
 */
package ui.base

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager

class KeyboardHidingDialog(context: Context, theme: Int) : Dialog(context, theme) {
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        if (currentFocus != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }

        return super.dispatchTouchEvent(motionEvent)
    }
}
