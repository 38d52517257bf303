package com.lanvavio.zenvovan.view.notificationCenterList

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import api.security.EncryptingApiInterceptor
import app.api2.TalentClient
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsData
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterContentAdapter
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.login.LoginFragment
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
import network.ApiRequest
import network.api.JobsApi
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The notification center against the stand-in server, logged in with the seeded account: a row shows
 * its text and opens its notification, and "read all" turns every row read.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {

    private val server = StubServer.shared().reset()

    private fun form(module: String, action: String, vararg extra: Pair<String, String>): ApiRequest =
        ApiRequest.Builder(0).apply {
            addParam("ver", "2")
            addParam("module", module)
            addParam("action", action)
            addParam("m_id", "")
            addParam("os_type", "android")
            addParam("login_key", "")
            addParam("app_type", "service")
            extra.forEach { (name, value) -> addParam(name, value) }
        }.build()

    /** Logs in as the app does and keeps the answer where the app keeps it after login. */
    @Before
    fun logIn() {
        // A device has an ANDROID_ID, which every call's common fields carry; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val version = TalentClient.create(JobsApi::class.java).checkVersion(form("other", "checkVersion")).blockingFirst().body()!!
        EncryptingApiInterceptor.encryptWhiteList = version.encryptWhiteList
        val body = form("members", "login", "account" to server.seededAccount(), "password" to server.seededPassword())
        val request = Request.Builder().url(TalentClient.baseUrl().resolve("index.php")!!).post(body).build()
        val login = TalentClient.callFactory().newCall(request).execute().use { response ->
            TalentClient.responseBodyConverter<Login>(Login::class.java, arrayOf()).convert(response.body!!)!!
        }
        AccountPrefs.getInstance().saveAccountData(login)
    }

    @After
    fun clearWhiteList() {
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    private fun rows(activity: NotificationCenterListActivity) =
        (activity.binding.recyclerView.adapter as NotificationCenterListAdapter).items.map { it as NotificationsData }

    @Test
    fun aRowOpensItsNotificationAndTurnsRead() {
        val list = Robolectric.buildActivity(NotificationCenterListActivity::class.java).setup().get()
        waitFor { rows(list).size == 3 }
        val adapter = list.binding.recyclerView.adapter as NotificationCenterListAdapter
        val position = rows(list).indexOfFirst { it.title == "系統公告" }
        val holder = adapter.createViewHolder(FrameLayout(list), 0) as NotificationCenterViewHolder
        adapter.bindViewHolder(holder, position)
        assertEquals(View.VISIBLE, holder.notReadIcon.visibility)
        assertEquals("12/20 凌晨 2:00 至 4:00 進行系統維護。", holder.descriptionView.text.toString())

        holder.container.performClick()

        assertTrue(rows(list)[position].isRead)
        val started = shadowOf(list).nextStartedActivity
        assertEquals(NotificationCenterDetailActivity::class.java.name, started.component?.className)
        val detail = Robolectric.buildActivity(NotificationCenterDetailActivity::class.java, started).setup().get()
        val content = detail.binding.recyclerView.adapter as NotificationCenterContentAdapter
        waitFor { content.items.isNotEmpty() }
        assertEquals("系統公告", content.items[0].title)
        assertEquals("12/20 凌晨 2:00 至 4:00 進行系統維護。", content.items[1].content)
    }

    @Test
    fun readAllTurnsEveryRowRead() {
        val list = Robolectric.buildActivity(NotificationCenterListActivity::class.java).setup().get()
        waitFor { rows(list).size == 3 }
        assertFalse(rows(list).all { it.isRead })

        list.binding.textView.performClick()

        waitFor { rows(list).size == 3 && rows(list).all { it.isRead } }
    }

    @Test
    fun loggingInFromTheListLoadsItsNotifications() {
        AccountPrefs.getInstance().clearAccount()
        val list = Robolectric.buildActivity(NotificationCenterListActivity::class.java).setup().get()
        val started = waitFor { shadowOf(list).nextStartedActivityForResult }
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        form.binding.account.setText(server.seededAccount())
        form.binding.password.setText(server.seededPassword())
        form.binding.loginButton.performClick()
        waitFor { login.isFinishing }

        shadowOf(list).receiveResult(started.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        waitFor { rows(list).size == 3 }
    }
}
