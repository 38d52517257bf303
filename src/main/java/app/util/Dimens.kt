package app.util

import android.content.res.Resources

/** This many dp in pixels on this device, rounded. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This many dp in pixels on this device, rounded. */
val Int.dp: Int get() = dpToPx()
