package common

import account.openWebUrl
import android.app.Activity

/**
 * The chat's upgrade confirm (no contact left), which opens the plans page in the app's web
 * screen. The interview editor (ZalmeLin) uses it too.
 */
class UpgradeConfirmAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        openWebUrl(target as Activity, "https://www.jobboard.example/24676-11324?token=", false)
    }
}
