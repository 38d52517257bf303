package app.span

import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable span over a keyword in a chat message; [style] is the number the caller passes with it.
 */
class LinkSpan(val style: Int, val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick()
    }
}
