/*
 * Each test opens the login screen as the splash page would, through LoginForm.fromSplash, and
 * adds the controller to screens so closeScreens in @After closes it. It then either sends
 * credentials with LoginForm.send or works the binding's views directly. Results are read from the
 * next started activity, AccountPrefs, and Robolectric's toast and alert dialog shadows. Several
 * tests change the shared server before sending (maintenance, industry), which steers the answer
 * the login screen gets. goOnFromTheIndustryDialog serves both industry tests: it logs in, presses
 * the dialog's positive button, and hands back the activity so the test can read what was started.
 */
package com.lanvavio.zenvovan.view.login

import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.LoginForm
import com.lanvavio.zenvovan.model.source.remote.OpenScreens
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.view.main.MainActivity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.register.WebActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Logging in through the login screen as the start opens it (from the splash page), against the
 * stand-in server: the main screen and the server's refusal (the two-step check is in
 * LoginTwoStepCheckTest).
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    /**
     * JUnit makes a new instance per test, so each test starts from a reset server.
     */
    private val server = StubServer.shared().reset()

    private val screens = OpenScreens()

    @After
    fun closeScreens() = screens.close()

    @Test
    fun seededAccountLogsInAndTheMainScreenIsStarted() {
        val activity = LoginForm.fromSplash().also { screens += it }.get()
        LoginForm.send(activity, server.seededAccount(), server.seededPassword())

        // nextStartedActivity removes the intent it returns from the shadow's queue, so the test
        // keeps it in started rather than asking twice.
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // A successful login leaves a 32-character login key saved in AccountPrefs.
        assertEquals(32, AccountPrefs.getInstance().loadAccountInfo().loginKey.length)
    }

    @Test
    fun skippingTheLoginTheStartOpenedGoesOnToTheMainScreen() {
        val activity = LoginForm.fromSplash().also { screens += it }.get()
        // the back icon takes no click within a second of the clock's start (DebouncedClickListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotNull("the back icon shows an arrow", LoginForm.of(activity).binding.backView.drawable)
        LoginForm.of(activity).binding.backView.performClick()
        // Skipping starts the main screen and finishes the login screen as well.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val activity = LoginForm.fromSplash().also { screens += it }.get()
        // The seeded account with a wrong password must draw the server's refusal.
        LoginForm.send(activity, server.seededAccount(), "not-the-password")
        val passwordBox = activity.findViewById<android.widget.EditText>(com.lanvavio.zenvovan.R.id.txt_edit_text_password_login2)!!
        assertTrue(passwordBox.transformationMethod is android.text.method.PasswordTransformationMethod) // typed hidden

        waitFor { ShadowToast.getLatestToast() }
        // the title view of the toast layout (LabelBinding)
        assertTrue(ShadowToast.showedCustomToast("帳號或密碼錯誤，請重新輸入", 2131232829))
        // A refused login starts no other screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aLoginTheServerCannotAnswerShowsTheRetryToast() {
        val activity = LoginForm.fromSplash().also { screens += it }.get()
        server.setMaintenance(true) // every call gets the maintenance page, which is no login answer
        // The login is still sent with the right password, so the toast comes from the unreadable
        // answer and not from a refusal.
        LoginForm.send(activity, server.seededAccount(), server.seededPassword())

        // the title view of the toast layout (LabelBinding)
        waitFor { ShadowToast.showedCustomToast("連線失敗，請重新嘗試", 2131232829) }
    }

    /** The login's answer for an account it does not log in, and the dialog's go-on button pressed. */
    private fun goOnFromTheIndustryDialog(): LoginActivity {
        val activity = LoginForm.fromSplash().also { screens += it }.get()
        LoginForm.send(activity, server.seededAccount(), server.seededPassword())
        // The cast to a nullable dialog means no dialog shown yet yields null rather than a cast
        // failure.
        val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the positive button posts before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing the positive button must dismiss the dialog.
        assertTrue(!dialog.isShowing)
        return activity
    }

    @Test
    fun anAccountOutsideTheServiceIndustriesIsSentToTheDownloadPage() {
        // The server now reports this account's industry as one outside the service industries.
        server.setIndustry("金融業", false)
        val started = shadowOf(goOnFromTheIndustryDialog()).nextStartedActivity
        // Going on hands a view intent with the download page address to whatever app handles it.
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.jobsite.example/17972", started.dataString)
    }

    @Test
    fun anAccountWithNoIndustryIsSentToTheIndustryPage() {
        // The server now reports no industry for the account.
        server.setIndustry("", true)
        val started = shadowOf(goOnFromTheIndustryDialog()).nextStartedActivity
        // The industry page opens inside the app, in AutoLoginUrl, with its address in the webUrl
        // extra.
        assertEquals(AutoLoginUrl::class.java.name, started.component!!.className)
        assertEquals("https://www.jobsite.example/18748?token=", started.getStringExtra("webUrl"))
    }

    @Test
    fun theLoginButtonTakesThePrimaryTintOnceBothFieldsAreFilled() {
        val activity = LoginForm.fromSplash().also { screens += it }.get()
        val binding = LoginForm.of(activity).binding
        binding.account.setText(server.seededAccount())
        binding.password.setText(server.seededPassword())
        // The theme's primary attribute is resolved, following references, so data holds the color
        // value the tint must match.
        val primary = android.util.TypedValue().also { activity.theme.resolveAttribute(com.lanvavio.zenvovan.R.attr.primary, it, true) }
        // Setting both fields with no tap must already enable the button.
        assertTrue(binding.loginButton.isEnabled)
        assertEquals(primary.data, binding.loginButton.backgroundTintList!!.defaultColor)
    }

    @Test
    fun forgotPasswordOpensTheResetPage() {
        val activity = LoginForm.fromSplash().also { screens += it }.get()
        val binding = LoginForm.of(activity).binding
        // The labels are checked before the tap to make sure the views found are the login and
        // forgot ones.
        assertEquals("登入", binding.loginButton.text.toString())
        assertEquals("忘記密碼", binding.forgotView.text.toString())
        binding.forgotView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        // WebActivity gets the reset page address in its URL extra.
        assertEquals("https://www.jobsite.example/20552?platform=4", started.getStringExtra("URL"))
    }
}
