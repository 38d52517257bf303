package app.dispatch3

import androidx.core.splashscreen.SplashScreen
import com.lanvavio.zenvovan.ServiceTalentApplication

/**
 * Keeps the system splash screen on while the version check has given no result yet; the splash
 * screen moves on from the first state ServiceTalentApplication.versionCheckState posts.
 */
class SplashBindingCallback : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean =
        ServiceTalentApplication.versionCheckState.value == null
}
