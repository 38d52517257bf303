package app.dispatch3

import android.content.Intent
import com.lanvavio.zenvovan.view.main.MainActivity
import Db.ViewFinder
import app.common.BrowserLauncher

internal class DeepLinkRouter(private val intent: Intent?, private val activity: MainActivity) : () -> Unit {

    /**
     * Opens a URL from the intent extras when target_page is 9 (link) or 8 (web page); any other
     * value, or none, does nothing.
     */
    override operator fun invoke() {
        val value = ViewFinder.readExtra(intent, "target_page")
        if (value == "") {
            return
        }

        when (value) {
            "9" -> BrowserLauncher.openLink(activity, ViewFinder.readExtra(intent, "url"))
            "8" -> BrowserLauncher.openWebPage(activity, ViewFinder.readExtra(intent, "url"))
            else -> return
        }
    }
}
