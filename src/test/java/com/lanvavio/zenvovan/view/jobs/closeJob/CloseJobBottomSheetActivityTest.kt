/*
 * Each test logs the seeded account in on the shared server and opens the close sheet for job 501
 * through openSheet. It then drives the sheet with chooseReason and tap, and checks button state,
 * labels, the activity's result, or the server's closed list. tap moves the main looper clock past
 * the debounce window before each click. chooseReason lays out the RecyclerView by hand, because
 * findViewHolderForAdapterPosition returns null for rows never laid out, and the !! would then
 * throw.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob

import android.app.Activity
import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.model.data.callApiParameter.JobsParameter
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Closing an open job from its close sheet: the reason list, the reason sent, the job closed. */
@RunWith(RobolectricTestRunner::class)
class CloseJobBottomSheetActivityTest {

    /**
     * Every sheet from openSheet is added here, so closeScreens can close it after each test.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    /**
     * JUnit makes a new test instance per test method, so the shared server is reset before every
     * test.
     */
    private val server = StubServer.shared().reset()

    /**
     * setup() takes the activity through create, start and resume, and the trailing idle runs
     * posted work so the reason fragment exists before reasonPage looks it up.
     */
    private fun openSheet(jobId: String) =
        Robolectric.buildActivity(
            CloseJobBottomSheetActivity::class.java,
            CloseJobBottomSheetActivity.createIntent(RuntimeEnvironment.getApplication(), jobId, false),
        ).also { screens += it }.setup().get().also { idle() }

    /**
     * Runs the tasks already due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app's buttons drop a tap within a second of the last one: let the clock pass first. */
    private fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        view.performClick()
        idle()
    }

    /**
     * The cast throws if the tag is missing or holds a fragment of another type, so the reason
     * page must be the one showing.
     */
    private fun reasonPage(activity: Activity) =
        activity.supportFragmentManagerOf().findFragmentByTag("CloseJobReasonFragment") as CloseJobReasonFragment2

    private fun Activity.supportFragmentManagerOf() = (this as CloseJobBottomSheetActivity).supportFragmentManager

    /** Taps the reason row at [index] (the list: found through us, another platform, not found, other). */
    private fun chooseReason(page: CloseJobReasonFragment2, index: Int) {
        val list = page.binding!!.recyclerView
        // measure(0, 0) measures with an unspecified spec, and the layout below gives a 1080 by
        // 1920 frame, so the adapter binds its rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        (list as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView
            .findViewById<android.view.View>(com.lanvavio.zenvovan.R.id.reason_layout)!!.let { tap(it) }
    }

    @Test
    fun aJobClosedWithTheReasonNotFoundIsInTheClosedList() {
        SeededLogin.logIn(server)
        val activity = openSheet("501")
        val page = reasonPage(activity)

        // Index 2 is the not found reason in the list order checked by the last test.
        chooseReason(page, 2)
        tap(page.binding!!.button)
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The closed list fetched through the repository must now contain job 501, so the close
        // reached the server and not only the screen.
        val closed = JobsRepository.instance.CloseJobsList(JobsParameter("1")).blockingFirst().body()!!.data
        assertTrue(closed.any { it.job_id == 501 })
    }

    @Test
    fun withNoReasonChosenTheSendButtonIsOff() {
        SeededLogin.logIn(server)
        val page = reasonPage(openSheet("501"))

        // With no reason chosen, the button stays off and reads as a next step rather than a send.
        assertFalse((page.binding!!.button as Button).isEnabled)
        assertEquals("下一步", (page.binding!!.button as Button).text.toString())
    }

    @Test
    fun foundThroughUsOpensItsPageWhichSendsOnlyOnceADayCountIsChosen() {
        SeededLogin.logIn(server)
        val activity = openSheet("501")

        // Row 0 replaces the reason page with a reply page under the tag looked up below.
        chooseReason(reasonPage(activity), 0)
        val page = activity.supportFragmentManagerOf().findFragmentByTag("CloseJobReasonReplyFragment") as CloseJobReasonFragment
        assertFalse(page.binding!!.button.isEnabled)
        tap(page.binding!!.button2)

        assertTrue(page.binding!!.button.isEnabled)
        // The chosen count is read from the activity's view model, so the reply page writes its
        // choice where the activity can see it.
        assertEquals("7", activity.reasonViewModel.selectDayCount.dayCount)
    }

    @Test
    fun anotherPlatformOfKindOtherSendsOnlyWithADescription() {
        SeededLogin.logIn(server)
        val activity = openSheet("501")

        // Row 1 opens the other platform page, and tapping its content layout picks the platform
        // kind the test names.
        chooseReason(reasonPage(activity), 1)
        val page = activity.supportFragmentManagerOf().findFragmentByTag("CloseJobReasonReplyFragment") as CloseJobByOtherPlatformFragment
        tap(page.binding!!.itemBinding.contentLayout)
        assertFalse(page.binding!!.button.isEnabled)
        page.binding!!.commonEditText.et.setText("報紙")
        // Idling lets any work posted by the text change run before the button is checked.
        idle()

        assertTrue(page.binding!!.button.isEnabled)
    }

    @Test
    fun theReasonListNamesEachReasonAndTheFoundPageAsksForThanks() {
        SeededLogin.logIn(server)
        val activity = openSheet("501")
        val list = reasonPage(activity).binding!!.recyclerView as RecyclerView
        // Same manual measure and layout as in chooseReason, so all four rows have view holders.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val texts = (0..3).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<android.widget.TextView>(com.lanvavio.zenvovan.R.id.reason_text)!!.text.toString()
        }
        assertEquals(listOf("已透過樂業網找到人才", "已透過其他管道找到人才", "未找到合適人才", "其他原因"), texts)

        // The reason page is still showing, since reading texts chose nothing.
        chooseReason(reasonPage(activity), 0)
        val page = activity.supportFragmentManagerOf().findFragmentByTag("CloseJobReasonReplyFragment") as CloseJobReasonFragment
        assertEquals("寫下對樂業網的感謝", page.binding!!.commonEditText.hint.text.toString())
        assertEquals("送出", page.binding!!.button.text.toString())
        val days = page.dayCountViewMap.map { (count, view) -> count.dayCount + ":" + view.text }
        // The list is compared in order, so dayCountViewMap must iterate in the order its choices
        // are shown, with 0 paired with the not sure label.
        assertEquals(listOf("3:3天", "7:1週", "14:2週", "21:3週", "30:1個月", "0:不確定"), days)
    }
}
