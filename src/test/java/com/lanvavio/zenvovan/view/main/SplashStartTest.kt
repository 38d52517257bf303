package com.lanvavio.zenvovan.view.main

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.RuntimeEnvironment
import api.security.EncryptingApiInterceptor
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import app.talent.state.AccountPrefs
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.view.forcedUpdate.ForcedUpdateActivity
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.maintain.MaintainActivity
import com.lanvavio.zenvovan.view.maintain.NotNetworkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The start of the app: the manifest's launcher activity waits for the version check at the
 * stand-in server and goes on to the screen its answer and the saved account call for.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @After
    fun clearWhiteList() {
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    @Test
    fun loggedOutTheStartGoesOnToLogin() {
        val next = screenAfterStart()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // What the login tests open it with: after a login from the start, the main screen opens.
        assertEquals("SPLASH_PAGE", next.getStringExtra("from"))
    }

    @Test
    fun backOnTheStartLeavesTheAppWithoutTheLogin() {
        val start = startScreen()
        (start as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(null, shadowOf(start).nextStartedActivity)
    }

    @Test
    fun loggedInTheStartReachesTheMainScreen() {
        AccountPrefs().saveAccountData(ClientLogin.logIn(server))
        assertEquals(MainActivity::class.java.name, screenAfterStart().component?.className)
    }

    @Test
    fun afterTheStartTheMainScreenTakesItsVersionAnswer() {
        AccountPrefs().saveAccountData(ClientLogin.logIn(server))
        TalentMenuStore.talentIds.clear()
        Robolectric.buildActivity(MainActivity::class.java, screenAfterStart()).also { screens += it }.setup()
        // the talents collected before the start fill the hearts' store (and a step still to do
        // would open its page)
        ClientLogin.waitFor { TalentMenuStore.talentIds.isNotEmpty() }
    }

    @Test
    fun serverDownTheStartShowsTheMaintenanceScreen() {
        server.setMaintenance(true)
        val next = screenAfterStart()
        assertEquals(MaintainActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(MaintainActivity::class.java, next).also { screens += it }.setup().get()
        assertEquals(screen.getString(R.string.MAINTENANCE_TITLE), screen.binding.title.text.toString())
    }

    @Test
    fun olderVersionTheStartShowsTheForcedUpdateScreen() {
        server.forceUpdate()
        val next = screenAfterStart()
        assertEquals(ForcedUpdateActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra(ForcedUpdateActivity.EXTRA_FORCE_UPDATE, false))
        // the screen shows the server's words, offers no 稍後, and 前往更新 opens the app's store page
        val update = Robolectric.buildActivity(ForcedUpdateActivity::class.java, next).also { screens += it }.setup().get()
        assertEquals(listOf("發現新版本", "修正問題並提升穩定度。"), listOf(update.binding.textView49.text.toString(), update.binding.tvHint.text.toString()))
        assertEquals(android.view.View.GONE, update.binding.btLater.visibility)
        while (shadowOf(update).nextStartedActivity != null) continue
        update.binding.ivIcon.performClick()
        assertEquals("market://details?id=${update.packageName}", shadowOf(update).nextStartedActivity.dataString)
    }

    @Test
    fun laterOnAnOfferedUpdateGoesOnToTheApp() {
        server.offerUpdate()
        val next = screenAfterStart()
        assertEquals(ForcedUpdateActivity::class.java.name, next.component?.className)
        val update = Robolectric.buildActivity(ForcedUpdateActivity::class.java, next).also { screens += it }.setup().get()
        // the start's own screens opened before the tap
        while (shadowOf(update).nextStartedActivity != null) continue
        // 稍後 stores the skip and checks again, which the skip turns to no update (the tests' one
        // shared version observer reads its skip time from the first test's app, so the stand-in
        // answers no update here)
        server.versionCurrent()
        assertEquals(listOf("前往更新", "稍後"), listOf(update.binding.ivIcon.text.toString(), update.binding.btLater.text.toString()))
        update.binding.btLater.performClick()
        val toLogin = ClientLogin.waitFor { shadowOf(update).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, toLogin.component?.className)
    }

    @Test
    fun noNetworkTheScreenSaysSoAndOffersARetry() {
        val start = startScreen()
        utils.ActivityUtils.handleVersionCheckState(start, VersionCheckState.NetworkError("timeout"))
        val next = shadowOf(start).nextStartedActivity
        val screen = Robolectric.buildActivity(NotNetworkActivity::class.java, next).also { screens += it }.setup().get()
        val words = listOf(R.id.txtNointernet, R.id.txtNointernet2, R.id.btnNointernetRetry).map { screen.findViewById<android.widget.TextView>(it)!!.text.toString() }
        assertEquals(listOf(screen.getString(R.string.NETWORK_ERROR_TITLE), screen.getString(R.string.NETWORK_ERROR_SUBTITLE), "重新連線"), words)
    }

    /** Starts the launcher activity the manifest names and lets the app run until it opens its next screen. */
    private fun screenAfterStart(): Intent {
        val start = startScreen()
        return ClientLogin.waitFor { shadowOf(start).nextStartedActivity }
    }

    /** The launcher activity the manifest names, started once the version check has answered. */
    private fun startScreen(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID, which every call's common fields carry; Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        processComesToForeground()
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(launcher, launch).also { screens += it }.setup().get()
    }

    /**
     * Android brings the process to the foreground (ON_START, after ON_CREATE at process start) when
     * its first screen starts; ProcessLifecycleOwner learns of it through androidx.startup's provider
     * in the manifest, which Robolectric does not run at start-up, and all tests of a JVM share the
     * one owner. The host does it here, as a return to the foreground when it is past, and waits for
     * the version check's answer, so that the start reads no earlier test's answer.
     */
    private fun processComesToForeground() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        var answers = 0
        val counter = Observer<VersionCheckState> { answers++ }
        ServiceTalentApplication.versionCheckState.observeForever(counter)
        val before = answers
        if (process.currentState.isAtLeast(Lifecycle.State.STARTED)) process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        ClientLogin.waitFor { if (answers > before) Unit else null }
        ServiceTalentApplication.versionCheckState.removeObserver(counter)
    }
}
