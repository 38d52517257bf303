package com.lanvavio.zenvovan.view.account

import android.os.Looper
import android.provider.Settings
import android.widget.Switch
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import api.security.EncryptingApiInterceptor
import app.api2.TalentClient
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.view.main.MainActivity
import java.time.Duration
import network.ApiRequest
import network.api.JobsApi
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The settings screen of a logged-in account against the stand-in server: its logout goes back to
 * the main screen, and a push switch is sent to the server and shown as the server holds it after
 * the next login.
 */
@RunWith(RobolectricTestRunner::class)
class SystemSettingTest {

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
    fun logoutReturnsToTheMainScreen() {
        val screen = Robolectric.buildActivity(SystemSettingActivity::class.java).setup().get()
        screen.binding.imageView.performClick()
        val next = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    @Test
    fun systemPushSwitchIsSentAndReadBackFromTheServer() {
        val screen = Robolectric.buildActivity(SystemSettingActivity::class.java).setup().get()
        systemSwitch(screen).isChecked = false
        waitFor { ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it == "設定已更新" } }

        AccountPrefs().saveAccountData(login())
        val again = Robolectric.buildActivity(SystemSettingActivity::class.java).setup().get()
        assertFalse(systemSwitch(again).isChecked)
    }

    /** The switch of the SYSTEM row, as the list shows it. */
    private fun systemSwitch(screen: SystemSettingActivity): Switch {
        val list = screen.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val position = screen.systemSettingListAdapter.items.indexOfFirst { it.holderData == account.SystemViewType.SYSTEM }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Switch>(R.id.toggle_button)!!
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
