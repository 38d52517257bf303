package app.dispatch3

import android.app.Activity
import android.content.Intent
import com.lanvavio.zenvovan.view.main.MainActivity

/**
 * Posted by the splash screen once the version check settles, for a logged-in user, a deep link or
 * a disabled login-after-splash preference: opens the main screen and closes the splash.
 */
class SplashCheckRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        val mainIntent = Intent(activity, MainActivity::class.java).also {
            // Extras and data of the launching intent are passed on so a deep link survives the
            // splash.
            activity.intent.extras?.let { b -> it.putExtras(b) }
            activity.intent.data?.let { d -> it.data = d }
        }
        activity.startActivity(mainIntent)
        activity.finish()
    }
}
