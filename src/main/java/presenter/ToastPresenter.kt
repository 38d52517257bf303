package presenter

import android.view.View
import android.widget.Toast

/**
 * Puts a custom view into a toast: the view becomes the toast's content, and the listener follows
 * the attachment of [root].
 */
object ToastPresenter {

    @JvmStatic
    fun present(root: View, content: View.OnAttachStateChangeListener, toast: Toast, view: View, duration: Int) {
        root.addOnAttachStateChangeListener(content)
        @Suppress("DEPRECATION")
        toast.view = view
        toast.duration = duration
    }
}
