package app.toast

import android.view.View
import android.widget.Toast
import toast.ToastHolder

/**
 * Follows the view of a shown toast: once the view leaves the window the toast is over, and the
 * app's current toast is cleared if it is still this one.
 */
class ToastContent(private val toast: Toast) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        if (ToastHolder.toast === toast) {
            ToastHolder.toast = null
        }
    }
}
