/*
 * Hands FCMService a push message built with RemoteMessage.Builder after the seeded login, then
 * waits until the server has counted one pushReceive call. It reads the posted notification from
 * Robolectric's NotificationManager shadow and checks its title, text and channel. It takes the
 * Intent saved in the notification's content PendingIntent and starts MainActivity with it.
 * MainActivity is added to OpenScreens so that the @After closes it, and the next activity it
 * starts must be NotificationCenterDetailActivity carrying the notification_id.
 */
package com.lanvavio.zenvovan.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A push message from the server becomes a notification whose tap opens the main screen, which opens the message's target. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {

    /**
     * Holds the activities this test builds. closeScreens closes and empties it after each test.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @Test
    fun aPushMessageBuildsItsNotificationWhoseTapOpensItsTarget() {
        val app = RuntimeEnvironment.getApplication()
        SeededLogin.logIn(server)
        // create() runs the service's onCreate before any message is handed to it.
        val service = Robolectric.buildService(FCMService::class.java).create().get()

        service.onMessageReceived(
            RemoteMessage.Builder("device-1").setData(
                mapOf("title" to "新的應徵", "message" to "陳怡君應徵了「咖啡師」。", "target_page" to "12",
                    "notification_id" to "2", "push_list_id" to "5", "push_type" to "1")
            ).build()
        )

        // the server hears that the push arrived
        com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor { server.counted("pushReceive").takeIf { it == 1 } }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the service posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("新的應徵", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("陳怡君應徵了「咖啡師」。", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("LanvavioTalentZenvovanChannel", notification.channelId)
        // Robolectric keeps the Intent that a PendingIntent wraps, so the tap can be replayed
        // without the system.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)

        // The tap starts the main screen with the message's data, and it opens the notification.
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).also { screens += it }.setup().get()
        // Runs the work MainActivity posted during setup, which includes starting the detail
        // screen checked below.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NotificationCenterDetailActivity::class.java.name, opened.component?.className)
        assertEquals("2", opened.getStringExtra("notification_id"))
    }
}
