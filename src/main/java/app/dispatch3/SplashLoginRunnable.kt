package app.dispatch3

import android.app.Activity
import android.content.Intent
import com.lanvavio.zenvovan.view.login.LoginActivity

/**
 * Posted by the splash screen once the version check settles, on a fresh launch without a login:
 * opens the login screen as coming from the splash and closes the splash.
 */
class SplashLoginRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        val intent = Intent(activity, LoginActivity::class.java).apply {
            putExtra("from", "SPLASH_PAGE")
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
