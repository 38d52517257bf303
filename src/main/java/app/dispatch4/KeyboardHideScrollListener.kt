/*
 * Hides the soft keyboard whenever the observed view tree scrolls, but only while the message
 * fragment is visible and still has a context. It uses the scroll content's window token.
 */
package app.dispatch4

import android.content.Context
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

class KeyboardHideScrollListener(
    private val fragment: MessageFragment,
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (!fragment.isVisible) {
            return
        }
        val view = fragment.binding.scrollContent
        val context = fragment.context ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
