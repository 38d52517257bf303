/*
 * Checks the contact-us screen for a logged-in account. Before each test, a fixed device id is
 * written and the account returned by a login against the reset server is saved. Each test then
 * builds the screen with Robolectric. After each test, the built screens are closed and the
 * interceptor's encrypt white list is replaced.
 */
package com.lanvavio.zenvovan.view.contactUs

import android.provider.Settings
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import api.security.EncryptingApiInterceptor
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The contact-us form of a logged-in account: it sends its fields to the stand-in server, and it
 * cannot be sent while a required field is empty.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @After
    fun clearWhiteList() {
        // encryptWhiteList is shared on the interceptor, so a fresh list keeps one test's state
        // out of the next.
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    @Before
    fun loggedIn() {
        val app = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID gives the login the same device id in every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        // The account is saved before any screen is built, so the screen opens logged in.
        AccountPrefs().saveAccountData(ClientLogin.logIn(server))
    }

    @Test
    fun theFormIsSentAndTheScreenCloses() {
        val screen = Robolectric.buildActivity(ContactUs::class.java).also { screens += it }.setup().get()
        screen.binding.contentInput.setText("職缺刊登後看不到應徵者")
        assertEquals("送出", screen.binding.submitButton.text.toString())
        screen.binding.submitButton.performClick()
        // The screen closes only on the server's success answer.
        ClientLogin.waitFor { if (screen.isFinishing) Unit else null }
    }

    @Test
    fun anEmptyNameCannotBeSent() {
        val screen = Robolectric.buildActivity(ContactUs::class.java).also { screens += it }.setup().get()
        screen.binding.contentInput.setText("職缺刊登後看不到應徵者")
        screen.binding.contactInput.setText("")
        // The content has text, but with the contact name cleared the button is already disabled,
        // before any click.
        assertFalse(screen.binding.submitButton.isEnabled)
    }
}
