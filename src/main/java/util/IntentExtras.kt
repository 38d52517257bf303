package util

import android.content.Intent

/** The string extra under [key], or "" when the intent has none. */
fun Intent.readStringExtra(key: String): String = getStringExtra(key) ?: ""
