package utils

import android.app.Activity
import android.content.Intent
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.view.maintain.MaintainActivity
import com.lanvavio.zenvovan.view.maintain.NotNetworkActivity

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
}
