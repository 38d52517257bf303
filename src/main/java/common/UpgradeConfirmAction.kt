package common

import account.openWebUrl
import android.app.Activity

/**
 * The chat's upgrade confirm (no contact left): app/dispatch/DispatchAction2 kind 1 (not in the
 * build), which opens the plans page in the app's web screen. Dropped: the branch's discarded
 * UrlConfigHolder.instance.load() (no such holder in the build; the URL is a fixed one). The interview
 * editor's (app/messages/actions/MultiActionFunction0 kind 8, the same page) uses it too.
 */
class UpgradeConfirmAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        openWebUrl(target as Activity, "https://www.jobboard.example/24676-11324?token=", false)
    }
}
