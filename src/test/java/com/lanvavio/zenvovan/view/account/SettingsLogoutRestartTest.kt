/*
 * Logs in, taps the settings screen's logout icon and waits for the main screen to be started. The
 * restart is then simulated: the process lifecycle is moved to the foreground until the version
 * check publishes a state. Finally a new splash screen is built, and it must start the login
 * screen. The After hooks close the built screens and replace the encryption white list with a new
 * one, so neither carries into the next test.
 */
package com.lanvavio.zenvovan.view.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import api.security.EncryptingApiInterceptor
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.main.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Logging out from the settings screen leaves no saved login: the next start opens the login screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsLogoutRestartTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @After
    fun clearWhiteList() {
        // encryptWhiteList is read and set through the class, not an instance, so a list left by
        // one test would be seen by the next.
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    @Test
    fun restartAfterLogoutOpensTheLoginScreen() {
        SeededLogin.logIn(server)
        val screen = Robolectric.buildActivity(SystemSettingActivity::class.java).also { screens += it }.setup().get()
        screen.binding.imageView.performClick()
        // The logout answers asynchronously, so waitFor polls until the screen has started an
        // activity.
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(screen).nextStartedActivity }.component?.className)

        processComesToForeground()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { screens += it }.setup().get()
        assertEquals(LoginActivity::class.java.name, waitFor { shadowOf(splash).nextStartedActivity }.component?.className)
    }

    /** The restart: the process comes to the foreground and the version check answers (as in SplashStartTest). */
    private fun processComesToForeground() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        var answers = 0
        val counter = Observer<VersionCheckState> { answers++ }
        ServiceTalentApplication.versionCheckState.observeForever(counter)
        // LifecycleRegistry only notifies on a change of state. A process already STARTED is
        // stopped first, so ON_START moves it from CREATED to STARTED and observers run.
        if (process.currentState.isAtLeast(Lifecycle.State.STARTED)) process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Waits until versionCheckState has published at least once; the observer is removed right
        // after so it does not outlive the method.
        waitFor { answers > 0 }
        ServiceTalentApplication.versionCheckState.removeObserver(counter)
    }
}
