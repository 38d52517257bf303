/*
 * Holds the launch screen until a version check reports a state, then either hands off to the
 * update screen or, when no update is needed, schedules one of two navigation runnables one second
 * later. Both runnables share one main-looper handler. So a back press, leaving via Home,
 * destruction and a repeated Idle result each remove both runnables before anything else.
 */
package com.lanvavio.zenvovan.view.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.dispatch3.SplashBindingCallback
import app.dispatch3.SplashCheckRunnable
import app.dispatch3.SplashLoginRunnable
import app.talent.state.AccountPrefs
import app.ui.LogUtil
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.forcedUpdate.ForcedUpdateActivity
import utils.ActivityUtils
import preference.Preference

class SplashActivity : BaseActivity() {

    /**
     * Bound to the main looper so the delayed runnables run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /** 是否在 Splash 結束後導向登入頁 */
    val showLoginAfterSplash: Boolean by Preference(
        true,
        "clientInfo",
        "ShowLoginAfterSplash"
    )

    val splashRunnable = SplashCheckRunnable(this)
    val loginRunnable = SplashLoginRunnable(this)

    /**
     * 統一處理版本狀態結果
     */
    override fun onMaintainStatus(event: VersionCheckState) {
        LogUtil.log("SplashActivity onMaintainStatus:$event")
        when (event) {
            is VersionCheckState.ForceUpdate -> {
                // Go到ForcedUpdateActivity
                launchForcedUpdate(event.title, event.description, true)
            }
            is VersionCheckState.NormalUpdate -> {
                // Go到ForcedUpdateActivity
                launchForcedUpdate(event.title, event.description, false)
            }
            is VersionCheckState.Idle -> {
                // Clearing both first means a second Idle result replaces the pending navigation
                // instead of queuing another, so only one runnable stays scheduled.
                handler.removeCallbacks(splashRunnable)
                handler.removeCallbacks(loginRunnable)
                val hasToken = AccountPrefs().loadAccountInfo().isLoggedIn
                val hasDeepLink = this@SplashActivity.intent.data != null
                // Example: a logged-out user on a plain launcher intent, with the preference left
                // at true, gets loginRunnable. A saved login, any intent data, or the preference
                // set to false picks splashRunnable.
                val runnable = if (hasToken || hasDeepLink || !showLoginAfterSplash) {
                    splashRunnable
                } else {
                    loginRunnable
                }
                handler.postDelayed(runnable, 1000)
            }
            else -> {

                ActivityUtils.handleVersionCheckState(this, event)
            }
        }
    }

    /**
     * 前往強制更新頁
     */
    fun launchForcedUpdate(title: String, description: String, isForceUpdate: Boolean) {
        val intent = Intent(this, ForcedUpdateActivity::class.java)
        intent.putExtra(ForcedUpdateActivity.EXTRA_FORCE_UPDATE, isForceUpdate)
        intent.putExtra(ForcedUpdateActivity.EXTRA_TITLE, title)
        intent.putExtra(ForcedUpdateActivity.EXTRA_DESCRIPTION, description)
        // finish() right after starting the update screen removes the splash, so backing out of
        // the update screen does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate; the keep-on-screen condition, set
        // afterwards, is polled to decide how long the system splash stays up.
        val splash = installSplashScreen()
        super.onCreate(savedInstanceState)
        splash.setKeepOnScreenCondition(SplashBindingCallback())
        

        // When launched into a task that already has activities, this extra instance closes
        // instead of restarting the launch flow.
        if (!isTaskRoot) {
            finish()
            return
        }


    }

    /**
     * Returns false, so the back press is not consumed here.
     */
    override fun interceptBackPressed(): Boolean {
        // Cancel the pending splash navigation
        handler.removeCallbacks(splashRunnable)
        handler.removeCallbacks(loginRunnable)
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(splashRunnable)
        handler.removeCallbacks(loginRunnable)
    }

    /**
     * Leaving via Home cancels the timer, so navigation does not fire while the app is in the
     * background.
     */
    override fun onUserLeaveHint() {
        handler.removeCallbacks(splashRunnable)
        handler.removeCallbacks(loginRunnable)
        super.onUserLeaveHint()
    }
}
