package utils

import android.app.Activity
import android.content.Intent
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.view.maintain.MaintainActivity
import com.lanvavio.zenvovan.view.maintain.NotNetworkActivity
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.main.MainActivity

object ActivityUtils {

    /**
     * The version-check states a screen does not handle itself: a network error opens the
     * no-network screen with its message; the site under maintenance, the app stopped by the
     * remote config or a failed check open the maintenance screen, which shows the state it gets
     * under "maintain_event". The screen that reported the state closes.
     */
    @JvmStatic
    fun handleVersionCheckState(activity: Activity, event: VersionCheckState) {
        val intent = when (event) {
            is VersionCheckState.NetworkError -> Intent(activity, NotNetworkActivity::class.java)
                .putExtra("errorMessage", event.errorMsg)
            else -> Intent(activity, MaintainActivity::class.java).putExtra("maintain_event", event)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    /** Closes the page the user leaves. */
    @JvmStatic
    fun finishPage(activity: Activity) {
        activity.finish()
    }

    /** Opens the main screen as the only task (the flags the login screen uses) and closes this page. */
    @JvmStatic
    fun goToMain(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        activity.finish()
    }

    /** Opens the login screen and closes this page. */
    @JvmStatic
    fun goToLogin(activity: Activity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }
}
