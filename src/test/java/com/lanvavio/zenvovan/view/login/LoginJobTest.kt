package com.lanvavio.zenvovan.view.login

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import org.robolectric.RuntimeEnvironment
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Logging in through the login screen as the start opens it (from the splash page), against the
 * stand-in server: the main screen and the server's refusal (the two-step check waits in
 * src/test/pending-app-class for its screen).
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    private val server = StubServer.shared().reset()

    private fun loginScreen(): Pair<LoginActivity, LoginFragment> {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID, which every call's common fields carry; Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        val intent = Intent(app, LoginActivity::class.java)
            .putExtra("from", "SPLASH_PAGE")
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        return activity to fragment
    }

    private fun logIn(fragment: LoginFragment, password: String) {
        fragment.binding.account.setText(server.seededAccount())
        fragment.binding.password.setText(password)
        fragment.binding.loginButton.performClick()
    }

    @Test
    fun seededAccountLogsInAndTheMainScreenIsStarted() {
        val (activity, fragment) = loginScreen()
        logIn(fragment, server.seededPassword())

        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(32, AccountPrefs.getInstance().loadAccountInfo().loginKey.length)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val (activity, fragment) = loginScreen()
        logIn(fragment, "not-the-password")

        waitFor { ShadowToast.getLatestToast() }
        // the title view of the toast layout (LabelBinding)
        assertTrue(ShadowToast.showedCustomToast("帳號或密碼錯誤，請重新輸入", 2131232829))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
