package app.util

import android.graphics.Typeface
import android.widget.TextView

/** A menu label drawn as chosen (selected, bold) while its menu is open, else plain. */
fun TextView.setSelectedStyle(selected: Boolean) {
    isSelected = selected
    setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
}
