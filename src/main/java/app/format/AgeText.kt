package app.format

import android.widget.TextView

/**
 * Shows a talent's age as "N歲". A locked talent (contact not yet unlocked) whose age the server
 * leaves empty shows nothing.
 */
fun TextView.setAgeText(age: String, isLocked: Boolean) {
    text = if (age.isEmpty() && isLocked) "" else "${age}歲"
}
