package app.ui

import android.annotation.SuppressLint

/**
 * The message is ignored here, so calls have no output and no cost beyond building the string.
 */
object LogUtil {
@SuppressLint("LogNotTimber")
fun log(message: String) {
    // Logging is turned off; the message is discarded.
}
}
