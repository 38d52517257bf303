package com.lanvavio.zenvovan.view.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.jobs.adapter.JobsAdapter
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiParameter.JobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.OpenJobsParameter
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment2
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import vacancies.preview.JobRowViewHolder

/**
 * The jobs tab's edit button opens the batch edit screen; on its open page several jobs are
 * checked and closed together through the close sheet.
 */
@RunWith(RobolectricTestRunner::class)
class JobsListEditTest {

    private val server = StubServer.shared().reset()

    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun logInWithTwoOpenJobs() {
        SeededLogin.logIn(server)
        server.setPaidPlan(true)
        JobsRepository.instance.OpenJobs(OpenJobsParameter("502")).blockingFirst()
    }

    private var editScreen: org.robolectric.android.controller.ActivityController<JobsListEditActivity>? = null

    @After
    fun closeScreens() {
        editScreen?.pause()?.stop()?.destroy()
        mainScreen.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The app's buttons drop a tap within a second of the last one: let the clock pass first. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        view.performClick()
        idle()
    }

    /** Jobs tab → its edit button → the edit screen. */
    private fun openEditScreen(): JobsListEditActivity {
        val main = mainScreen.setup().get()
        idle()
        val tab = main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id) as JobsListFragment
        tap(tab.binding.ivCheckList)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(JobsListEditActivity::class.java.name, started.component?.className)
        editScreen = Robolectric.buildActivity(JobsListEditActivity::class.java, started).setup()
        idle()
        return editScreen!!.get()
    }

    private fun rowsOf(page: JobsOnlineEditFragment) =
        page.view?.findViewById<RecyclerView>(R.id.recycler_view_579)?.adapter as JobsAdapter?

    /** Checks the open page's row at [position]. */
    private fun check(page: JobsOnlineEditFragment, position: Int) {
        val adapter = rowsOf(page)!!
        val row = adapter.createViewHolder(FrameLayout(page.requireContext()), 0) as JobRowViewHolder
        adapter.bindViewHolder(row, position)
        row.binding.checkBox.performClick()
    }

    @Test
    fun twoCheckedOpenJobsAreClosedTogether() {
        val editScreen = openEditScreen()
        val page = JobsOnlineEditFragment.instance
        waitFor { (rowsOf(page)?.jobsListData?.size ?: 0) == 2 }

        check(page, 0)
        check(page, 1)
        tap(editScreen.findViewById<View>(R.id.subtitleView)!!)

        val started = shadowOf(editScreen).nextStartedActivity
        assertEquals(CloseJobBottomSheetActivity::class.java.name, started.component?.className)
        val sheet = Robolectric.buildActivity(CloseJobBottomSheetActivity::class.java, started).setup().get()
        idle()
        val reasons = sheet.supportFragmentManager.findFragmentByTag("CloseJobReasonFragment") as CloseJobReasonFragment2
        val list = reasons.binding!!.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        tap((list as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.reason_layout)!!)
        tap(reasons.binding!!.button)
        waitFor { sheet.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)
        val closed = JobsRepository.instance.CloseJobsList(JobsParameter("1")).blockingFirst().body()!!.data
        assertEquals(setOf(501, 502), closed.map { it.job_id }.toSet())
    }

    /** With no job checked the close button is off, and the screen's action only tells so. */
    @Test
    fun withNothingCheckedNothingIsClosed() {
        val editScreen = openEditScreen()
        val page = JobsOnlineEditFragment.instance
        waitFor { (rowsOf(page)?.jobsListData?.size ?: 0) == 2 }
        val closeButton = { page.requireView().findViewById<View>(R.id.second_button)!! }
        assertFalse(closeButton().isEnabled)

        tap(editScreen.findViewById<View>(R.id.subtitleView)!!)
        assertNull(shadowOf(editScreen).nextStartedActivity)

        check(page, 0)
        assertTrue(closeButton().isEnabled)
    }
}
