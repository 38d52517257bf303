package com.lanvavio.zenvovan.view.contactUs

import android.os.Looper
import android.provider.Settings
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import api.security.EncryptingApiInterceptor
import app.api2.TalentClient
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.response.Login
import java.time.Duration
import network.ApiRequest
import network.api.JobsApi
import okhttp3.Request
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The contact-us form of a logged-in account: it sends its fields to the stand-in server, and it
 * cannot be sent while a required field is empty.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {

    private val server = StubServer.shared().reset()

    @After
    fun clearWhiteList() {
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    @Before
    fun loggedIn() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        AccountPrefs().saveAccountData(login())
    }

    @Test
    fun theFormIsSentAndTheScreenCloses() {
        val screen = Robolectric.buildActivity(ContactUs::class.java).setup().get()
        screen.binding.contentInput.setText("職缺刊登後看不到應徵者")
        screen.binding.submitButton.performClick()
        // The screen closes only on the server's success answer.
        waitFor { if (screen.isFinishing) Unit else null }
    }

    @Test
    fun anEmptyNameCannotBeSent() {
        val screen = Robolectric.buildActivity(ContactUs::class.java).setup().get()
        screen.binding.contentInput.setText("職缺刊登後看不到應徵者")
        screen.binding.contactInput.setText("")
        assertFalse(screen.binding.submitButton.isEnabled)
    }

    private fun <T : Any> waitFor(result: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            result()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer within 15 s")
    }

    /** The seeded account logs in at the stand-in server as the app's client sends it. */
    private fun login(): Login {
        val version = TalentClient.create(JobsApi::class.java).checkVersion(form("other", "checkVersion")).blockingFirst().body()!!
        EncryptingApiInterceptor.encryptWhiteList = version.encryptWhiteList
        val body = form("members", "login", "account" to server.seededAccount(), "password" to server.seededPassword())
        val request = Request.Builder().url(TalentClient.baseUrl().resolve("index.php")!!).post(body).build()
        TalentClient.callFactory().newCall(request).execute().use { response ->
            return TalentClient.responseBodyConverter<Login>(Login::class.java, arrayOf()).convert(response.body!!)!!
        }
    }

    private fun form(module: String, action: String, vararg extra: Pair<String, String>): ApiRequest =
        ApiRequest.Builder(0).apply {
            listOf("ver" to "2", "module" to module, "action" to action, "m_id" to "", "os_type" to "android",
                "login_key" to "", "app_type" to "service").plus(extra).forEach { (name, value) -> addParam(name, value) }
        }.build()
}
