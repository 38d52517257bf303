package validation

import android.util.Patterns

/** True when the string is a web address the web view can open. */
fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()
