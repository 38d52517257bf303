/*
 * Hides the soft keyboard for the window holding a RecyclerView whenever the list actually
 * scrolls.
 */
package app.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

class KeyboardDismissScrollListener(private val context: Context) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView also calls onScrolled with 0,0 after a layout change, which is not a real
        // scroll.
        if (dx == 0 && dy == 0) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
