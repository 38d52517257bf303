/*
 * Robolectric tests of how MainActivity handles push data it receives as string extras. tapped
 * builds the launch intent. After setup, and after idling the main looper where the routing is
 * posted, each test checks the activity the screen started and which bottom menu item is selected.
 * The seeded login runs before each test so the screens can load account data, and the shared
 * server is reset per test. nextStartedActivity removes the intent it returns, which the rotation
 * test uses to tell a repeated start from the first one.
 */
package com.lanvavio.zenvovan.view.main

import android.content.Intent
import android.os.Looper
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import app.listing.model.LinkTarget
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaFragment
import com.lanvavio.zenvovan.view.notificationCenterDetail.NotificationCenterDetailActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.lanvavio.zenvovan.view.jobs.JobsListFragment
import com.lanvavio.zenvovan.view.message.MessageFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A tapped push notification opens MainActivity with the push data as extras; the main screen opens the target. */
@RunWith(RobolectricTestRunner::class)
class MainActivityPushTest {

    /**
     * Controllers added with += are closed after each test.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    /**
     * Each pair becomes a String extra, even numeric ids. For example, ("target_page" to "12",
     * "notification_id" to "2") gives two string extras on an explicit MainActivity intent.
     */
    private fun tapped(vararg data: Pair<String, String>) =
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).apply { data.forEach { (k, v) -> putExtra(k, v) } }

    @Test
    fun aNotificationPushOpensThatNotificationOverTheAccountTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, tapped("target_page" to "12", "notification_id" to "2")).also { screens += it }.setup().get()
        // Runs the posted work that opens the push's target.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationCenterDetailActivity::class.java.name, started.component?.className)
        // The notification id is passed on unchanged as a string.
        assertEquals("2", started.getStringExtra("notification_id"))
        // The detail opens over the account tab, which is the fourth menu item.
        assertTrue(activity.binding.fourthMenu.root.isSelected)
    }

    @Test
    fun aNotificationListPushOpensTheListOverTheAccountTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, tapped("target_page" to "11")).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NotificationCenterListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.binding.fourthMenu.root.isSelected)
    }

    @Test
    fun aMessagesPushOpensTheMessagesTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, tapped("target_page" to "5")).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.binding.thirdMenu.root.isSelected)
        // Target 5 starts no activity; it shows MessageFragment in the container instead.
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id) is MessageFragment)
    }

    @Test
    fun aClosedJobsPushOpensTheJobsTabsClosedPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, tapped("target_page" to "15")).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.binding.firstMenu.root.isSelected)
        // Page index 1 of the jobs tab's pager is the closed-jobs page.
        assertEquals(1, JobsListFragment.getInstance().binding.viewPager.currentItem)
    }

    @Test
    fun aChatPushOpensThatChatOverTheMessagesTab() {
        // Target 6 needs both ids; both are passed on to the chat.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tapped("target_page" to "6", "talent_id" to "9001", "job_id" to "501")).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MessagesActivity::class.java.name, started.component?.className)
        assertEquals("9001", started.getStringExtra("talent_id"))
        assertEquals("501", started.getStringExtra("job_id"))
        assertTrue(activity.binding.thirdMenu.root.isSelected)
    }

    /** The chat a push opens reads the conversation: back on the messages tab, its row's unread count is gone. */
    @Test
    fun backFromAPushedChatTheMessagesTabShowsItRead() {
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped("target_page" to "6", "talent_id" to "9001", "job_id" to "501")).also { screens += it }
        val activity = main.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The adapter's list of conversation rows, read again by the checks below.
        val rows = (MessageFragment.getInstance().binding.rvMessageGroups.adapter as com.lanvavio.zenvovan.view.message.adapter.MessageGroupsAdapter).items
        // Before the chat opens, exactly one row shows one unread message.
        waitFor { rows.singleOrNull()?.unread_num?.takeIf { it == 1 } }

        // Pause and stop the main screen, as happens when the chat covers it.
        main.pause().stop()
        // Builds the chat from the exact intent the push started.
        val chat = Robolectric.buildActivity(MessagesActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // The block yields null until the chat has loaded its messages.
        waitFor { chat.get().getMessageViewModel().getMessageResult().value }
        chat.pause().stop().destroy()
        // Bringing the main screen back is what makes it reload the conversation rows.
        main.restart().resume()

        // After the return, the single row's unread count is 0.
        waitFor { rows.singleOrNull()?.unread_num?.takeIf { it == 0 } }
        assertTrue(activity.binding.thirdMenu.root.isSelected)
    }

    @Test
    fun aResumePushOpensThatResumeOverTheTalentTab() {
        // Set before the screen is built, so the resume request is answered for a paid plan.
        server.setPaidPlan(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            tapped("target_page" to "10", "job_id" to "501", "talent_id" to "9001", "resume_id" to "70001")).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VallaRiaActivity::class.java.name, started.component?.className)
        assertTrue(activity.binding.secondMenu.root.isSelected)
        // Builds the resume screen from the started intent to check that the ids lead to the
        // seeded talent.
        val resume = Robolectric.buildActivity(VallaRiaActivity::class.java, started).also { screens += it }.setup().get()
        // The block yields null until the fragment shows the seeded talent's name.
        waitFor { (resume.supportFragmentManager.findFragmentByTag("VallaRiaFragment") as VallaRiaFragment).binding.takeIf { it.tvVallaRiaInfoName.text.toString() == "陳怡君" } }
    }

    @Test
    fun aLinkPushOpensItsAddressAndAWebPagePushOpensItInTheApp() {
        val link = Robolectric.buildActivity(MainActivity::class.java, tapped("target_page" to "9", "url" to "https://example.org/a")).also { screens += it }.setup().get()
        // Read right after setup with no idle, so this target opens during setup.
        val opened = shadowOf(link).nextStartedActivity
        assertEquals(AutoLoginUrl::class.java.name, opened.component?.className)
        assertEquals("https://example.org/a", opened.getStringExtra("webUrl"))
        // Target 9 sends no open type, leaving the choice to AutoLoginUrl.
        assertTrue(!opened.hasExtra("webOpenType"))

        val page = Robolectric.buildActivity(MainActivity::class.java, tapped("target_page" to "8", "url" to "https://example.org/b")).also { screens += it }.setup().get()
        val inApp = shadowOf(page).nextStartedActivity
        assertEquals("https://example.org/b", inApp.getStringExtra("webUrl"))
        // Target 8 passes IN_APP's int. The -1 default makes the check fail if the extra is
        // missing.
        assertEquals(LinkTarget.IN_APP.getTarget(), inApp.getIntExtra("webOpenType", -1))
    }

    @Test
    fun aPushWithoutATargetOnlyShowsTheMainScreen() {
        // No target_page extra, only a title.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tapped("title" to "早安")).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // A push with no target starts nothing, and the jobs tab stays selected.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.binding.firstMenu.root.isSelected)
    }

    /** Turned, the main screen does not open the push's screen a second time and keeps the tab the push chose. */
    @Test
    fun aRotationAfterAPushOpensItsScreenNoSecondTimeAndKeepsTheTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped("target_page" to "11")).also { screens += it }.setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Consuming this start means a null after the recreate can only mean the push was not
        // handled again.
        assertEquals(NotificationCenterListActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component?.className)

        // Destroys and rebuilds the activity with its saved state, the same way a rotation does.
        main.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(main.get()).nextStartedActivity)
        // The account tab chosen by the push survives the rebuild.
        assertTrue(main.get().binding.fourthMenu.root.isSelected)
    }
}
