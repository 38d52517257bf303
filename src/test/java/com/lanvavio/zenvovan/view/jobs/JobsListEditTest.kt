package com.lanvavio.zenvovan.view.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import org.robolectric.shadows.ShadowAlertDialog
import app.jobs.adapter.JobsAdapter
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiParameter.JobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.OpenJobsParameter
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.view.job.JobActivity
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

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeOtherScreens() = screens.close()

    private val server = StubServer.shared().reset()

    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    /** The seed's closed job 502 is opened too, so two jobs are open. */
    private fun openTheClosedJob() {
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

    private fun rowsOf(page: Fragment) =
        page.view?.findViewById<RecyclerView>(R.id.recycler_view_579)?.adapter as JobsAdapter?

    /** The page's row at [position], drawn as the list draws it. */
    private fun rowAt(page: Fragment, position: Int): JobRowViewHolder {
        val adapter = rowsOf(page)!!
        return (adapter.createViewHolder(FrameLayout(page.requireContext()), 0) as JobRowViewHolder).also { adapter.bindViewHolder(it, position) }
    }

    /** Checks the page's row at [position]. */
    private fun check(page: Fragment, position: Int) {
        rowAt(page, position).binding.checkBox.performClick()
    }

    /** Opens the edit screen with two open jobs (501, 502) and checks both on its open page. */
    private fun checkTwoOpenJobs(): JobsListEditActivity {
        openTheClosedJob()
        val editScreen = openEditScreen()
        val page = JobsOnlineEditFragment.instance
        waitFor { (rowsOf(page)?.jobsListData?.size ?: 0) == 2 }

        check(page, 0)
        check(page, 1)
        return editScreen
    }

    /** The screen's action opens the close sheet for the checked jobs, where a reason is picked and sent; returns the sheet's start and the finished sheet. */
    private fun closeTheCheckedJobs(editScreen: JobsListEditActivity): Pair<android.content.Intent, CloseJobBottomSheetActivity> {
        tap(editScreen.findViewById<View>(R.id.subtitleView)!!)

        val started = shadowOf(editScreen).nextStartedActivity
        assertEquals(CloseJobBottomSheetActivity::class.java.name, started.component?.className)
        val sheet = Robolectric.buildActivity(CloseJobBottomSheetActivity::class.java, started).also { screens += it }.setup().get()
        idle()
        val reasons = sheet.supportFragmentManager.findFragmentByTag("CloseJobReasonFragment") as CloseJobReasonFragment2
        val list = reasons.binding!!.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        tap((list as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.reason_layout)!!)
        tap(reasons.binding!!.button)
        waitFor { sheet.isFinishing }
        return started to sheet
    }

    @Test
    fun twoCheckedOpenJobsAreClosedTogether() {
        val (_, sheet) = closeTheCheckedJobs(checkTwoOpenJobs())

        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)
        val closed = JobsRepository.instance.CloseJobsList(JobsParameter("1")).blockingFirst().body()!!.data
        assertEquals(setOf(501, 502), closed.map { it.job_id }.toSet())
    }

    /** Checked rows show their check; once the close's result is back the closed jobs are no longer checked and 關閉職缺 is off. */
    @Test
    fun afterTheCloseNothingStaysChecked() {
        val editScreen = checkTwoOpenJobs()
        val page = JobsOnlineEditFragment.instance
        assertEquals(listOf(true, true), (0..1).map { rowAt(page, it).binding.checkBox.isChecked })

        val (started, sheet) = closeTheCheckedJobs(editScreen)
        shadowOf(editScreen).receiveResult(started, shadowOf(sheet).resultCode, null)
        waitFor { rowsOf(page)?.jobsListData?.none { it.job_id == 501 } == true }
        assertEquals(emptyList<String>(), page.openJobsViewModel.getWaitingCloseJobList())
        assertFalse(page.requireView().findViewById<View>(R.id.second_button)!!.isEnabled)
    }

    /** With no job checked the close button is off, and the screen's action only tells so. */
    @Test
    fun withNothingCheckedNothingIsClosed() {
        openTheClosedJob()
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

    /** A job checked on the open page is not dropped silently: going to the closed page asks, and cancelling stays. */
    @Test
    fun leavingThePageWithACheckedJobAsksFirst() {
        val editScreen = openEditScreen()
        val page = JobsOnlineEditFragment.instance
        waitFor { (rowsOf(page)?.jobsListData?.size ?: 0) == 1 }
        check(page, 0)

        val tabs = editScreen.findViewById<TabLayout>(R.id.tabLayout)!!
        tabs.selectTab(tabs.getTabAt(1))
        idle()
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()

        assertEquals(0, editScreen.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
        assertEquals(listOf("501"), page.openJobsViewModel.getWaitingCloseJobList())
    }

    /** The edit screen's closed page, with its one job (502) checked. */
    private fun checkTheClosedJob(): CloseJobsFragment {
        val editScreen = openEditScreen()
        val tabs = editScreen.findViewById<TabLayout>(R.id.tabLayout)!!
        tabs.selectTab(tabs.getTabAt(1))
        val page = CloseJobsFragment.InstanceHolder.instance
        waitFor { rowsOf(page)?.jobsListData?.map { it.job_id } == listOf(502) }
        check(page, 0)
        return page
    }

    /** On the closed page a checked job is deleted with the page's delete button. */
    @Test
    fun aCheckedClosedJobIsDeleted() {
        val page = checkTheClosedJob()
        tap(page.requireView().findViewById<View>(R.id.third_button)!!)

        waitFor { rowsOf(page)?.jobsListData?.none { it.job_id == 502 } == true }
        val closed = JobsRepository.instance.CloseJobsList(JobsParameter("1")).blockingFirst().body()!!.data
        assertTrue(closed.none { it.job_id == 502 })
    }

    /** Opening a checked closed job beyond the plan's limit is refused: the page shows the server's reason. */
    @Test
    fun aRefusedOpenOfCheckedJobsShowsTheReason() {
        val page = checkTheClosedJob()
        tap(page.requireView().findViewById<View>(R.id.second_button)!!)

        waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.let { v -> texts(v).any { t -> "上限" in t } } } }
    }

    /** A checked closed job shows its check until the page's open button opens it; then nothing is checked and the button is off. */
    @Test
    fun aCheckedClosedJobShowsItsCheckUntilOpened() {
        server.setPaidPlan(true)
        val page = checkTheClosedJob()
        assertTrue(rowAt(page, 0).binding.checkBox.isChecked)

        val openButton = page.requireView().findViewById<View>(R.id.second_button)!!
        tap(openButton)
        waitFor { rowsOf(page)?.jobsListData?.none { it.job_id == 502 } == true }
        assertEquals(emptyList<String>(), page.getCloseJobsViewModel().getWaitingOpenJobList())
        assertFalse(openButton.isEnabled)
    }

    /** A checked closed job opened with the page's open button leaves the closed page and shows on the open page. */
    @Test
    fun aCheckedClosedJobOpenedMovesToTheOpenPage() {
        server.setPaidPlan(true)
        val page = checkTheClosedJob()
        tap(page.requireView().findViewById<View>(R.id.second_button)!!)

        waitFor { rowsOf(page)?.jobsListData?.none { it.job_id == 502 } == true }
        val tabs = page.requireActivity().findViewById<TabLayout>(R.id.tabLayout)!!
        tabs.selectTab(tabs.getTabAt(0))
        waitFor { rowsOf(JobsOnlineEditFragment.instance)?.jobsListData?.map { it.job_id }?.sorted() == listOf(501, 502) }
    }

    /** The closed page's copy button opens the checked job in the editor as a copy (its fields, no id or name); its edit button opens the job itself. */
    @Test
    fun theClosedPagesCopyAndEditButtonsOpenTheCheckedJobInTheEditor() {
        server.setPaidPlan(true)
        val page = checkTheClosedJob()
        tap(page.requireView().findViewById<View>(R.id.fifth_button)!!)

        val copy = Robolectric.buildActivity(JobActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).also { screens += it }.setup().get()
        val data = waitFor { copy.viewModel.cacheEditData.baseInfoData.takeIf { it.jobCategory.value.isNotEmpty() } }
        assertEquals(listOf("", "", "2003002001"), listOf(copy.viewModel.cacheEditData.jobId, data.jobName.value, data.jobCategory.value))

        tap(page.requireView().findViewById<View>(R.id.sixth_button)!!)
        val edit = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(listOf("502", false), listOf(edit.getStringExtra("jobId"), edit.getBooleanExtra("isCloneJob", true)))
    }

    /** Shows [page]'s list one row high at its last row, as a user who scrolled to its end sees it; the list asks for the next page, whose answer [result] is waited for. */
    private fun scrollToTheEnd(page: Fragment, result: androidx.lifecycle.LiveData<*>) {
        val before = result.value
        val list = page.requireView().findViewById<com.jcodecraeer.xrecyclerview.XRecyclerView>(R.id.recycler_view_579)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        list.layout(0, 0, 1080, 1)
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        waitFor { result.value !== before }
    }

    /** Scrolled to its end, each page asks for its next page, which holds no more jobs: the page keeps its jobs. */
    @Test
    fun aPageScrolledToItsEndKeepsItsJobs() {
        openTheClosedJob()
        val editScreen = openEditScreen()
        val open = JobsOnlineEditFragment.instance
        waitFor { rowsOf(open)?.jobsListData?.size == 2 }
        scrollToTheEnd(open, open.openJobsViewModel.openJobsListResult)
        assertEquals(listOf(501, 502), rowsOf(open)!!.jobsListData.map { it.job_id }.sorted())

        JobsRepository.instance.CloseJobs(com.lanvavio.zenvovan.model.data.callApiParameter.CloseJobsParameter("501,502", "3")).blockingFirst()
        val tabs = editScreen.findViewById<TabLayout>(R.id.tabLayout)!!
        tabs.selectTab(tabs.getTabAt(1))
        val closed = CloseJobsFragment.InstanceHolder.instance
        waitFor { rowsOf(closed)?.jobsListData?.size == 2 }
        scrollToTheEnd(closed, closed.getCloseJobsViewModel().closeJobsListResult)
        assertEquals(listOf(501, 502), rowsOf(closed)!!.jobsListData.map { it.job_id }.sorted())
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Once the delete's result is back nothing stays checked and the delete button is off. */
    @Test
    fun afterTheDeleteNothingStaysChecked() {
        val page = checkTheClosedJob()
        val deleteButton = page.requireView().findViewById<View>(R.id.third_button)!!
        tap(deleteButton)

        waitFor { rowsOf(page)?.jobsListData?.none { it.job_id == 502 } == true }
        assertEquals(emptyList<String>(), page.getCloseJobsViewModel().getWaitingOpenJobList())
        assertFalse(deleteButton.isEnabled)
    }

    /** With no open job the edit screen's open page shows its empty hint, not a list with a blank row. */
    @Test
    fun anEmptyOpenPageShowsItsEmptyHint() {
        JobsRepository.instance.CloseJobs(com.lanvavio.zenvovan.model.data.callApiParameter.CloseJobsParameter("501", "3")).blockingFirst()
        openEditScreen()
        val page = JobsOnlineEditFragment.instance
        waitFor { rowsOf(page)?.jobsListData?.singleOrNull()?.takeIf { it.job_id == 0 } }

        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.recycler_view_579)!!.visibility)
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.header_layout_1be)!!.visibility)
    }
}
