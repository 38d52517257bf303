/*
 * Reads target_page from the intent and opens the url extra: "9" through openUrlSafely, "8"
 * through openInAppUrl. A null intent, a missing extra or any other value does nothing.
 */
package app.dispatch3

import android.content.Intent
import com.lanvavio.zenvovan.view.main.MainActivity
import app.common.openInAppUrl
import app.common.openUrlSafely

internal class DeepLinkRouter(private val intent: Intent?, private val activity: MainActivity) : () -> Unit {

    override operator fun invoke() {
        val value = intent?.getStringExtra("target_page").orEmpty()
        if (value == "") {
            return
        }

        when (value) {
            "9" -> activity.openUrlSafely(intent?.getStringExtra("url").orEmpty())
            "8" -> activity.openInAppUrl(intent?.getStringExtra("url").orEmpty())
            else -> return
        }
    }
}
