package viewutils

import android.view.View
import android.widget.TextView

/**
 * Shows a short detail (a talent's age) beside a name: the text is set and the view is gone while
 * there is none. A locked talent's detail is kept out of view.
 */
fun TextView.setConstraintText(value: String, isLocked: Boolean) {
    text = if (isLocked) "" else value
    visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
}
