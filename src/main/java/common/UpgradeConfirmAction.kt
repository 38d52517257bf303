package common

import android.content.Intent
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.messages.MessagesActivity

/**
 * The chat's upgrade confirm (no contact left): app/dispatch/DispatchAction2 kind 1 (not in the
 * build), which opens the plans page in the app's web screen. Dropped: the branch's discarded
 * UrlConfigHolder.instance.load() (no such holder in the build; the URL is a fixed one).
 */
class UpgradeConfirmAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        val s = target as MessagesActivity
        val i = Intent()
        i.setClass(s, AutoLoginUrl::class.java)
        i.putExtra("webUrl", "https://www.jobboard.example/24676-11324?token=")
        i.putExtra("needFromApp", true)
        s.startActivity(i)
    }
}
