/*
 * Each test opens the notification center's list or detail screen against a server reset for that
 * test. The account is saved by logIn before the screen is built, except in the two login tests,
 * which clear it first. Those two tests hand the login screen's result back by hand, through
 * receiveResult, to the screen that asked for it. They then wait for the notifications to load.
 * The screens are closed and the encrypt white list is reset after every test.
 */
package com.lanvavio.zenvovan.view.notificationCenterList

import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import api.security.EncryptingApiInterceptor
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsData
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.LoginForm
import com.lanvavio.zenvovan.model.source.remote.OpenScreens
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterContentAdapter
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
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
import android.content.Intent

/**
 * The notification center against the stand-in server, logged in with the seeded account: a row shows
 * its text and opens its notification, and "read all" turns every row read.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {

    private val server = StubServer.shared().reset()

    /** Logs in as the app does and keeps the answer where the app keeps it after login. */
    @Before
    fun logIn() {
        // A device has an ANDROID_ID, which every call's common fields carry; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Must follow the ANDROID_ID write above, since the login call already carries the common
        // fields.
        AccountPrefs.getInstance().saveAccountData(ClientLogin.logIn(server))
    }

    @After
    fun clearWhiteList() {
        // The white list lives on the interceptor's class and outlasts the test instance. Putting
        // back an empty EncryptWhiteList keeps one test's list out of the next.
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    private val screens = OpenScreens()

    @After
    fun closeScreens() = screens.close()

    /**
     * Casts every adapter item to NotificationsData; an item of any other type would throw
     * ClassCastException here.
     */
    private fun rows(activity: NotificationCenterListActivity) =
        (activity.binding.recyclerView.adapter as NotificationCenterListAdapter).items.map { it as NotificationsData }

    @Test
    fun aRowOpensItsNotificationAndTurnsRead() {
        val list = Robolectric.buildActivity(NotificationCenterListActivity::class.java).also { screens += it }.setup().get()
        // The reset server holds three notifications, and the list is filled from an asynchronous
        // call, hence the wait.
        waitFor { rows(list).size == 3 }
        val adapter = list.binding.recyclerView.adapter as NotificationCenterListAdapter
        // Found by title rather than a fixed index, so the test does not depend on the server's
        // order. A missing title gives -1, and the bind below would then fail.
        val position = rows(list).indexOfFirst { it.title == "系統公告" }
        // A plain FrameLayout is enough as the parent. View type 0 is the one passed for every row
        // here.
        val holder = adapter.createViewHolder(FrameLayout(list), 0) as NotificationCenterViewHolder
        adapter.bindViewHolder(holder, position)
        assertEquals(View.VISIBLE, holder.notReadIcon.visibility)
        assertEquals("12/20 凌晨 2:00 至 4:00 進行系統維護。", holder.descriptionView.text.toString())

        holder.container.performClick()

        // Read with no wait, so the click must mark the row read in the adapter's data before it
        // returns.
        assertTrue(rows(list)[position].isRead)
        val started = shadowOf(list).nextStartedActivity
        assertEquals(NotificationCenterDetailActivity::class.java.name, started.component?.className)
        val detail = Robolectric.buildActivity(NotificationCenterDetailActivity::class.java, started).also { screens += it }.setup().get()
        val content = detail.binding.recyclerView.adapter as NotificationCenterContentAdapter
        waitFor { content.items.isNotEmpty() }
        // The detail adapter puts the title in its first item and the body in its second.
        assertEquals("系統公告", content.items[0].title)
        assertEquals("12/20 凌晨 2:00 至 4:00 進行系統維護。", content.items[1].content)
        assertFalse(detail.binding.emptyPage.root.isShown) // the screen never fills its empty page: none stands blank above the notification
    }

    @Test
    fun readAllTurnsEveryRowRead() {
        val list = Robolectric.buildActivity(NotificationCenterListActivity::class.java).also { screens += it }.setup().get()
        waitFor { rows(list).size == 3 }
        // At least one row starts unread, so the final all-read wait proves the click changed
        // something.
        assertFalse(rows(list).all { it.isRead })
        // the button carries its word (without it the TextView was empty, so nothing showed to tap)
        assertEquals("全部已讀", list.binding.textView.text.toString())

        list.binding.textView.performClick()

        // Waits because the read state comes back from the server. The size check guards against
        // an emptied list, for which all() would be true.
        waitFor { rows(list).size == 3 && rows(list).all { it.isRead } }
    }

    @Test
    fun withoutNotificationsTheListSaysSo() {
        // Cleared before the activity is built, so its first load already gets an empty answer.
        server.clearNotifications()
        val list = Robolectric.buildActivity(NotificationCenterListActivity::class.java).also { screens += it }.setup().get()

        // The lambda gives null until the empty page shows the no-notifications text.
        waitFor { list.binding.emptyPage.firstText.text.toString().takeIf { it == "目前沒有任何通知" } }
        assertEquals(View.VISIBLE, list.binding.emptyPage.root.visibility)
    }

    @Test
    fun loggingInFromTheListLoadsItsNotifications() {
        // With no saved account the list starts the login screen for a result instead of loading.
        AccountPrefs.getInstance().clearAccount()
        val list = Robolectric.buildActivity(NotificationCenterListActivity::class.java).also { screens += it }.setup().get()
        val started = waitFor { shadowOf(list).nextStartedActivityForResult }
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent).also { screens += it }.setup().get()
        LoginForm.send(login, server.seededAccount(), server.seededPassword())
        waitFor { login.isFinishing }

        // Hands the login screen's result code and intent back to the list, as the system would
        // when the login screen finishes. Only then does the list load its rows.
        shadowOf(list).receiveResult(started.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        waitFor { rows(list).size == 3 }
    }

    @Test
    fun loggingInFromANotificationLoadsThatNotification() {
        AccountPrefs.getInstance().clearAccount()
        // Notification "2" is the one titled 系統公告, as the last assertion checks.
        val opened = Intent(RuntimeEnvironment.getApplication(), NotificationCenterDetailActivity::class.java).putExtra("notification_id", "2")
        val detail = Robolectric.buildActivity(NotificationCenterDetailActivity::class.java, opened).also { screens += it }.setup().get()
        val started = waitFor { shadowOf(detail).nextStartedActivityForResult }
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent).also { screens += it }.setup().get()
        LoginForm.send(login, server.seededAccount(), server.seededPassword())
        waitFor { login.isFinishing }

        // Same hand-back as in the list test. Here the detail screen reloads the notification it
        // was opened with.
        shadowOf(detail).receiveResult(started.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        val content = detail.binding.recyclerView.adapter as NotificationCenterContentAdapter
        waitFor { content.items.isNotEmpty() }
        assertEquals("系統公告", content.items[0].title)
    }
}
