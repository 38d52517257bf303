package com.lanvavio.zenvovan.view.jobs

import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.data.callApiParameter.CloseJobsParameter
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.view.jobs.adapter.JobsListNoDataViewHolder
import com.lanvavio.zenvovan.view.jobs.adapter.JobsListViewHolder
import com.lanvavio.zenvovan.view.jobs.adapter.JobsRecyclerviewAdapter
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.jobs.adapter.VacanciesPreviewAdapter
import com.lanvavio.zenvovan.view.dataPerformance.DataPerformanceActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobBottomSheetActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteJobsParameter
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The main screen's jobs tab against the stand-in server, logged in with the seeded account: its
 * open page lists the open jobs, its closed page the closed ones, and a job's row opens its preview.
 */
@RunWith(RobolectricTestRunner::class)
class JobsTabTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    /** The rows a page's list shows (none while its view is not made yet). */
    private fun adapterOf(page: androidx.fragment.app.Fragment) =
        page.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as JobsRecyclerviewAdapter?

    private fun names(page: androidx.fragment.app.Fragment) =
        adapterOf(page)?.dataList?.filter { it.job_id != 0 }?.map { it.job_name }.orEmpty()

    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openTab(): JobsListFragment {
        val main = mainScreen.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id) as JobsListFragment
    }

    /** The closed page, once it lists [closed] (the page object outlives earlier tests' screens, so this server's list is waited for). */
    private fun openClosedPage(tab: JobsListFragment, closed: List<String> = listOf("外場服務人員")): JobsOfflineFragment {
        tab.binding.tabLayout.selectTab(tab.binding.tabLayout.getTabAt(1))
        val page = JobsOfflineFragment.getInstance()
        waitFor { names(page).sorted() == closed.sorted() }
        return page
    }

    /** The first job row of [page] (the open page unless told), bound, once the page lists its jobs. */
    private fun firstRow(main: android.app.Activity, page: androidx.fragment.app.Fragment = JobsOnlineFragment.getInstance()): JobsListViewHolder {
        waitFor { names(page).isNotEmpty() }
        val adapter = adapterOf(page)!!
        val row = adapter.createViewHolder(FrameLayout(main), 1) as JobsListViewHolder
        adapter.bindViewHolder(row, 0)
        return row
    }

    /** The preview that the open page's first job row opens. */
    private fun openFirstPreview(): VacanciesPreviewActivity {
        val main = openTab().requireActivity()
        firstRow(main).mainLayout.performClick()
        return Robolectric.buildActivity(VacanciesPreviewActivity::class.java, shadowOf(main).nextStartedActivity).also { screens += it }.setup().get()
    }

    @Test
    fun theTabListsTheOpenJobs() {
        openTab()
        val page = JobsOnlineFragment.getInstance()

        // The page object outlives earlier tests' screens, so wait for this server's list.
        waitFor { names(page) == listOf("咖啡師") }
        assertEquals(listOf("咖啡師"), names(page))
    }

    /** A paused plan's row restarts the plan, and the open page then loads its jobs again. */
    @Test
    fun restartingAPausedPlanReloadsTheOpenPage() {
        server.setCareers("some")
        SeededLogin.logIn(server)
        val main = openTab().requireActivity()
        val page = JobsOnlineFragment.getInstance()
        waitFor { adapterOf(page)?.dataList?.singleOrNull()?.takeIf { it.viewType == 2 } }
        val shown = page.openJobsViewModel.openJobsListResult.value
        val adapter = adapterOf(page)!!
        val row = adapter.createViewHolder(FrameLayout(main), 2) as com.lanvavio.zenvovan.view.jobs.adapter.JobListPlanPauseViewHolder
        adapter.bindViewHolder(row, 0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        row.startPlanButton.performClick()
        waitFor { page.openJobsViewModel.openJobsListResult.value.takeIf { it !== shown } }
    }

    /** The open page's update button updates every open job and shows the server's word. */
    @Test
    fun theOpenPagesUpdateButtonUpdatesEveryOpenJob() {
        openTab()
        val page = JobsOnlineFragment.getInstance()
        waitFor { names(page).isNotEmpty() }

        page.binding.button.performClick()

        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "已更新全部職缺" } }
    }

    /** The open page's empty row, bound, once its only job (501) is closed. */
    private fun emptyOpenPageRow(): JobsListNoDataViewHolder {
        JobsRepository.instance.CloseJobs(CloseJobsParameter("501", "3")).blockingFirst()
        val main = openTab().requireActivity()
        val page = JobsOnlineFragment.getInstance()
        waitFor { adapterOf(page)?.dataList?.singleOrNull()?.takeIf { it.job_id == 0 && it.viewType == 0 } }
        val adapter = adapterOf(page)!!
        val row = adapter.createViewHolder(FrameLayout(main), 0) as JobsListNoDataViewHolder
        adapter.bindViewHolder(row, 0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return row
    }

    /** With every job closed, the open page's 新增職缺 opens the job editor on a new job. */
    @Test
    fun theEmptyOpenPagesAddButtonOpensTheEditor() {
        val row = emptyOpenPageRow()

        row.addJobButton.performClick()

        val started = shadowOf(row.itemView.context as android.app.Activity).nextStartedActivity
        assertEquals(listOf(JobActivity::class.java.name, ""), listOf(started.component?.className, started.getStringExtra("jobId")))
    }

    /** With every job closed, the open page's pause link pauses the plan, and the page then shows the paused plan's row (title, message, restart button). */
    @Test
    fun pausingThePlanFromTheEmptyOpenPageShowsThePausedPlan() {
        val row = emptyOpenPageRow()
        val page = JobsOnlineFragment.getInstance()
        assertEquals("暫停方案", row.pausePlanText.text.toString())

        row.pausePlanText.performClick()

        waitFor { adapterOf(page)?.dataList?.singleOrNull()?.takeIf { it.viewType == 2 } }
        val paused = adapterOf(page)!!.createViewHolder(FrameLayout(row.itemView.context), 2)
        adapterOf(page)!!.bindViewHolder(paused, 0)
        assertEquals(listOf("方案已暫停", "重新開啟方案後，即可再次刊登職缺", "開啟方案"), texts(paused.itemView))
        // The plan page shows the pause its order info reads back.
        assertTrue(com.lanvavio.zenvovan.model.source.remote.member.MemberRemoteDataSource.instance.getOrderInfo().blockingFirst().body()!!.OrderInfoData.isPause)
    }

    /** The closed page shown, another tab and back: the jobs tab shows the closed page again. */
    @Test
    fun theTabKeepsItsPageOverATabSwitch() {
        val main = openTab().requireActivity() as MainActivity
        openClosedPage(JobsListFragment.getInstance())

        main.binding.secondMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.binding.firstMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, JobsListFragment.getInstance().binding.viewPager.currentItem)
    }

    /**
     * The seeded account's login answer lets it see the new-feature guide: the tab shows the guide
     * sheet; confirmed, the tab shown again brings no second one (the one-time preference).
     */
    @Test
    fun theTabShowsTheNewFeatureGuideOnce() {
        // The tab object outlives earlier tests and keeps the preference file it first read: it is
        // given this test's, where the guide is not seen yet (a new install).
        JobsListFragment::class.java.getDeclaredField("isNeedShowJobsFeatureGuide\$delegate").apply { isAccessible = true }
            .set(JobsListFragment.getInstance(), com.lanvavio.zenvovan.utils.preference.Preference("clientInfo", "IS_NEED_SHOW_DATA_PERFORMANCE_GUIDE", true))
        val main = openTab().requireActivity() as MainActivity
        val tag = "JobsNewFeatureBottomSheetDialogFragment"
        val guide = JobsListFragment.getInstance().childFragmentManager.findFragmentByTag(tag) as JobsNewFeatureBottomSheetDialogFragment
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        guide.binding!!.tvJobsNewFeatureGuideConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        main.binding.secondMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.binding.firstMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, JobsListFragment.getInstance().childFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun theClosedPageListsTheClosedJobs() {
        val tab = openTab()
        val page = openClosedPage(tab)

        assertEquals(listOf("外場服務人員"), names(page))
    }

    @Test
    fun anEmptyClosedPageShowsItsNoClosedJobsRow() {
        JobsRepository.instance.DeleteJobs(DeleteJobsParameter("502")).blockingFirst()
        val tab = openTab()
        tab.binding.tabLayout.selectTab(tab.binding.tabLayout.getTabAt(1))
        val page = JobsOfflineFragment.getInstance()
        waitFor { adapterOf(page)?.dataList?.singleOrNull()?.takeIf { it.job_id == 0 && it.viewType == 0 } }
        val row = adapterOf(page)!!.createViewHolder(FrameLayout(tab.requireActivity()), 0) as JobsListNoDataViewHolder
        adapterOf(page)!!.bindViewHolder(row, 0)
        assertEquals("目前沒有關閉中的職缺", row.titleText.text.toString())
    }

    @Test
    fun aJobsRowOpensItsPreview() {
        val main = openTab().requireActivity()
        val row = firstRow(main)

        row.mainLayout.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(VacanciesPreviewActivity::class.java.name, started.component?.className)
        assertEquals("501", started.getStringExtra("jobId"))

        val preview = Robolectric.buildActivity(VacanciesPreviewActivity::class.java, started).also { screens += it }.setup().get()
        val rows = preview.binding.rvApplicantsList.adapter as VacanciesPreviewAdapter
        waitFor { rows.items.isNotEmpty() }
        assertTrue(rows.items.any { it.contactData.content == "林小姐" })
    }

    /** The preview's header shows the job's name, pay, address and description as the server holds them. */
    @Test
    fun thePreviewShowsTheJobsNamePayAddressAndDescription() {
        val preview = openFirstPreview()
        val header = preview.binding.run { listOf(tvMainPost, tvCompensationContent, tvJobLocation, tvJobRequirements) }
        waitFor { header.first().text.isNotEmpty() }
        assertEquals(listOf("咖啡師", "時薪 190~220 元", "松仁路 100 號", "負責咖啡製作與門市服務。"), header.map { it.text.toString() })
        assertTrue(header.all { it.isShown })
    }

    /** The preview shows the job's category, work start, payment method and features by name, not by code. */
    @Test
    fun thePreviewShowsTheJobsMenuNames() {
        val preview = openFirstPreview()
        val rows = preview.binding.rvApplicantsList.adapter as VacanciesPreviewAdapter
        waitFor { rows.items.isNotEmpty() }
        val shown = rows.items.associate { it.title to it.content }
        assertEquals(listOf("咖啡師", "錄取後可立即上班", "月領"), listOf(shown["職務類別"], shown["可上班日"], shown["支薪方式"]))
        assertTrue(rows.items.any { it.welfareData.features == listOf("免經驗") })
    }

    /** The preview shows the job's identity by name, the interview address with its district and the online contact in words. */
    @Test
    fun thePreviewShowsIdentityAndContactsAsText() {
        val preview = openFirstPreview()
        val rows = preview.binding.rvApplicantsList.adapter as VacanciesPreviewAdapter
        waitFor { rows.items.isNotEmpty() }
        assertTrue(rows.items.any { it.content == "日間就學中" })
        assertTrue(rows.items.map { it.contactData.content }.containsAll(listOf("臺北市信義區松仁路 100 號", "線上聯絡")))
    }

    /** A tap on the preview's interview address opens the map there. */
    @Test
    fun thePreviewsInterviewAddressOpensTheMap() {
        val preview = openFirstPreview()
        val list = preview.binding.rvApplicantsList
        val rows = list.adapter as VacanciesPreviewAdapter
        waitFor { rows.items.isNotEmpty() }
        val at = rows.items.indexOfFirst { it.contactData.contactType == vacancies.preview.ContactType.INTERVIEW_ADDRESS }
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(19200, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 19200)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<android.widget.TextView>(R.id.contact_text)!!.performClick()

        assertTrue(shadowOf(preview).nextStartedActivity.data.toString().endsWith("daddr=臺北市信義區松仁路 100 號"))
    }

    /** The preview's close mark in its toolbar closes it. */
    @Test
    fun thePreviewsCloseMarkClosesIt() {
        val preview = openFirstPreview()

        preview.binding.toolbarCancel.performClick()

        assertTrue(preview.isFinishing)
    }

    /** An open job's preview offers to close it: its right button (關閉職缺) opens the job's close sheet. */
    @Test
    fun thePreviewsRightButtonClosesAnOpenJob() {
        val preview = openFirstPreview()
        waitFor { preview.binding.btnRight.text.toString().takeIf { it == "關閉職缺" } }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        preview.binding.btnRight.performClick()

        assertEquals(CloseJobBottomSheetActivity::class.java.name, shadowOf(preview).nextStartedActivity?.component?.className)
    }

    /** The closed page's first job's preview, once its right button offers to open it (開啟職缺), tapped. */
    private fun openFromTheClosedJobsPreview(): VacanciesPreviewActivity {
        val tab = openTab()
        firstRow(tab.requireActivity(), openClosedPage(tab)).mainLayout.performClick()
        val preview = Robolectric.buildActivity(VacanciesPreviewActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity).also { screens += it }.setup().get()
        waitFor { preview.binding.btnRight.text.toString().takeIf { it == "開啟職缺" } }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        preview.binding.btnRight.performClick()
        return preview
    }

    /** A closed job's preview offers to open it (開啟職缺): opened, the preview reloads it as open and offers to close it. */
    @Test
    fun thePreviewsRightButtonOpensAClosedJob() {
        server.setPaidPlan(true)
        val preview = openFromTheClosedJobsPreview()

        waitFor { preview.binding.btnRight.text.toString().takeIf { it == "關閉職缺" } }
    }

    /** On a paused plan a closed job's 開啟職缺 asks first; its go button restarts the plan and the preview opens the job. */
    @Test
    fun reopeningFromThePreviewOnAPausedPlanRestartsThePlanAndOpensTheJob() {
        server.setPaidPlan(true)
        server.setCareers("some")
        SeededLogin.logIn(server)
        val preview = openFromTheClosedJobsPreview()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        (preview.supportFragmentManager.findFragmentByTag("HintDialogTag") as androidx.fragment.app.DialogFragment).requireView().findViewById<android.view.View>(R.id.btn_go)!!.performClick()

        waitFor { preview.binding.btnRight.text.toString().takeIf { it == "關閉職缺" } }
    }

    /** Opening a closed job from its preview beyond the plan's limit is refused: the preview shows the server's reason. */
    @Test
    fun reopeningFromThePreviewBeyondThePlansLimitShowsTheReason() {
        openFromTheClosedJobsPreview()

        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).any { t -> "上限" in t } } }
    }

    /** The preview's list lays out a row for each of its applicants. */
    @Test
    fun thePreviewShowsItsApplicantsRows() {
        val preview = openFirstPreview()
        val list = preview.binding.rvApplicantsList
        waitFor { (list.adapter as VacanciesPreviewAdapter).items.isNotEmpty() }

        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertTrue(list.childCount > 0)
    }

    /** An open job's row shows its rank's colour (job 501's few applications per view rank it behind) and its applicants. */
    @Test
    fun anOpenRowShowsItsRankAndApplicantsCount() {
        val row = firstRow(openTab().requireActivity())
        assertEquals(R.drawable.bg_couner_job_r, shadowOf(row.performanceImage.drawable).createdFromResId)
        // Its applicants count is the two applications its applicants list shows.
        assertEquals("2", row.applyCount.text.toString())
    }

    /** A job row's performance report (rank mark and label) and its more-actions icon take room to tap. */
    @Test
    fun aRowsPerformanceAndActionsTakeRoom() {
        val row = firstRow(openTab().requireActivity())
        row.itemView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), 0)
        row.itemView.layout(0, 0, 1000, row.itemView.measuredHeight)
        assertEquals(listOf(true, true), listOf(row.performanceLayout, row.actionImage).map { it.width > 0 && it.height > 0 })
    }

    @Test
    fun aRowsPerformanceOpensItsReport() {
        val main = openTab().requireActivity()
        val row = firstRow(main)

        row.performanceLayout.performClick()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(DataPerformanceActivity::class.java.name, started.component?.className)
        assertEquals("501", started.getStringExtra("job_id"))
    }

    /** Taps the entry of the row's open action sheet that reads [text] (past the sheet's one-second tap guard). */
    private fun chooseInSheet(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.menu_recycler_view)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    /**
     * The row's action sheet: "close" opens the job's close sheet for the account's admin; closed
     * there with a reason, the job leaves the open page and is on the closed page.
     */
    @Test
    fun aJobClosedFromItsRowWithAReasonMovesToTheClosedPage() {
        val tab = openTab()
        val main = tab.requireActivity()
        firstRow(main).actionImage.performClick()

        chooseInSheet("關閉")

        val started = shadowOf(main).nextStartedActivity
        assertEquals(CloseJobBottomSheetActivity::class.java.name, started.component?.className)
        val sheet = Robolectric.buildActivity(CloseJobBottomSheetActivity::class.java, started).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val reasons = sheet.supportFragmentManager.findFragmentByTag("CloseJobReasonFragment") as com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment2
        val list = reasons.binding!!.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The third reason, not found, needs no follow-up page.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.reason_layout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        reasons.binding!!.button.performClick()
        waitFor { sheet.isFinishing }
        shadowOf(main).receiveResult(started, android.app.Activity.RESULT_OK, null)

        waitFor { names(JobsOnlineFragment.getInstance()).isEmpty() }
        openClosedPage(tab, listOf("咖啡師", "外場服務人員"))
    }

    /** A viewer's login may not change jobs: the row's edit icon only says so. */
    @Test
    fun aViewerIsRefusedTheRowsActions() {
        server.setRole("viewer")
        SeededLogin.logIn(server)
        val main = openTab().requireActivity()

        firstRow(main).editImage.performClick()

        assertEquals("權限不足無法操作", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    /** A viewer's login may not change jobs from the preview either: its edit and close buttons only say so. */
    @Test
    fun aViewerIsRefusedThePreviewsButtons() {
        server.setRole("viewer")
        SeededLogin.logIn(server)
        val preview = openFirstPreview()
        waitFor { preview.binding.btnRight.text.toString().takeIf { it == "關閉職缺" } }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        preview.binding.btnRight.performClick()
        preview.binding.btnLeft.performClick()

        assertEquals(null, shadowOf(preview).nextStartedActivity)
        assertTrue("權限不足無法操作" in texts(ShadowToast.getLatestToast().view!!))
    }

    /** The closed page's edit icon opens the job in the editor (the login's quota type is a full account's, "all"). */
    @Test
    fun aClosedJobsEditIconOpensTheEditor() {
        val tab = openTab()
        val page = openClosedPage(tab)

        firstRow(tab.requireActivity(), page).editImage.performClick()

        assertEquals(JobActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity?.component?.className)
    }

    /** The closed row's "open" action: the plan allows another open job, so the job leaves the closed list. */
    @Test
    fun aReopenedJobLeavesTheClosedPage() {
        server.setPaidPlan(true)
        val tab = openTab()
        val page = openClosedPage(tab)

        firstRow(tab.requireActivity(), page).actionImage.performClick()
        chooseInSheet("開啟")

        waitFor { names(page).isEmpty() }
    }

    /** A job reopened from the closed page shows in the tab's limit banner at once, as the plan page counts it (2 of 10 open). */
    @Test
    fun aJobReopenedFromTheClosedPageCountsInTheLimitBanner() {
        server.setPaidPlan(true)
        val tab = openTab()
        waitFor { tab.binding.titleText.text.toString().takeIf { it == "已刊登 1 筆職缺，還可刊登 9 筆" } }
        val page = openClosedPage(tab)

        adapterOf(page)!!.jobsActionInterface.onOpenJob(0, "502")

        waitFor { tab.binding.titleText.text.toString().takeIf { it == "已刊登 2 筆職缺，還可刊登 8 筆" } }
    }

    /**
     * The free plan's one job closed (501), a job reopened from the closed page fills the quota: the
     * banner says so and the tab's add button then shows the no-quota dialog instead of the editor.
     */
    @Test
    fun aJobReopenedFromTheClosedPageToThePlansLimitStopsTheAddButton() {
        JobsRepository.instance.CloseJobs(CloseJobsParameter("501", "3")).blockingFirst()
        val tab = openTab()
        waitFor { tab.binding.titleText.text.toString().takeIf { it == "已刊登 0 筆職缺，還可刊登 1 筆" } }
        val page = openClosedPage(tab, listOf("咖啡師", "外場服務人員"))

        adapterOf(page)!!.jobsActionInterface.onOpenJob(0, "502")
        waitFor { tab.binding.titleText.text.toString().takeIf { it == "職缺數已達上限 1 筆，升級方案可刊登更多職缺" } }

        tab.binding.rightIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(tab.requireActivity()).nextStartedActivityForResult)
        assertEquals("您的方案刊登額度已用完。\n如需升級請聯繫客服", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.text_view)!!.text.toString())
    }

    /** The closed row's "delete" action asks first (刪除 or 取消); confirmed, the job leaves the closed page. */
    @Test
    fun aClosedJobDeletedFromItsRowLeavesTheClosedPage() {
        val tab = openTab()
        val page = openClosedPage(tab)

        firstRow(tab.requireActivity(), page).actionImage.performClick()
        chooseInSheet("刪除")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("取消", dialog.findViewById<android.widget.TextView>(R.id.third_text)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        dialog.findViewById<android.view.View>(R.id.fourth_text)!!.performClick()

        waitFor { names(page).isEmpty() }
    }

    /** On a paused plan the closed row's "open" asks first; its go button restarts the plan, after which the job opens. */
    @Test
    fun reopeningOnAPausedPlanRestartsThePlanAndOpensTheJob() {
        server.setPaidPlan(true)
        server.setCareers("some")
        SeededLogin.logIn(server)
        val tab = openTab()
        val main = tab.requireActivity() as MainActivity
        val page = openClosedPage(tab)
        adapterOf(page)!!.jobsActionInterface.onOpenJob(0, "502")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        (main.supportFragmentManager.findFragmentByTag("HintDialogTag") as androidx.fragment.app.DialogFragment).requireView().findViewById<android.view.View>(R.id.btn_go)!!.performClick()

        waitFor { account.AccountManagerProvider.get(com.lanvavio.zenvovan.storage.MemberLocalDataSource).careers.takeIf { it == "all" } }
        adapterOf(page)!!.jobsActionInterface.onOpenJob(0, "502")
        waitFor { names(page).takeIf { it.isEmpty() } }
    }

    /** Without a plan that allows another open job the server refuses: its reason is shown and the job stays closed. */
    @Test
    fun reopeningBeyondThePlansLimitIsRefused() {
        val tab = openTab()
        val page = openClosedPage(tab)

        adapterOf(page)!!.jobsActionInterface.onOpenJob(0, "502")

        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).any { t -> "上限" in t } } }
        assertEquals(listOf("外場服務人員"), names(page))
    }

    /** The open row's 分享 hands the job's link to the share chooser. */
    @Test
    fun anOpenRowsShareSendsTheJobsLink() {
        val main = openTab().requireActivity()
        firstRow(main).actionImage.performClick()

        chooseInSheet("分享")

        val chooser = shadowOf(main).nextStartedActivity
        assertTrue(chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.endsWith("/job/501"))
    }

    /** The preview's left button (編輯職缺) opens its job in the editor. */
    @Test
    fun thePreviewsLeftButtonOpensTheJobInTheEditor() {
        val preview = openFirstPreview()
        waitFor { preview.binding.btnLeft.text.toString().takeIf { it == "編輯職缺" } }

        preview.binding.btnLeft.performClick()

        val started = shadowOf(preview).nextStartedActivity
        assertEquals(listOf(JobActivity::class.java.name, "501"), listOf(started.component?.className, started.getStringExtra("jobId")))
    }

    /** The closed row's performance opens the report of that closed job. */
    @Test
    fun aClosedRowsPerformanceOpensItsReport() {
        val tab = openTab()
        firstRow(tab.requireActivity(), openClosedPage(tab)).performanceLayout.performClick()

        val report = Robolectric.buildActivity(DataPerformanceActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity).also { screens += it }.setup().get()
        val data = waitFor { report.viewModel.jobEffectivenessScreenState.value.jobRecruitmentResultData }.data
        assertEquals(listOf("外場服務人員", "關閉中"), listOf(data.jobName, data.jobStatus))
    }

    /** The row's 複製 on [page] shows the no-quota dialog and opens no editor. */
    private fun copyIsRefusedWithTheNoQuotaDialog(main: android.app.Activity, page: androidx.fragment.app.Fragment) {
        firstRow(main, page).actionImage.performClick()
        chooseInSheet("複製")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(main).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您的方案刊登額度已用完。\n如需升級請聯繫客服", dialog.findViewById<android.widget.TextView>(R.id.text_view)!!.text.toString())
        dialog.dismiss()
    }

    /** At the plan's job limit (the seed's free plan has its one job open) a copy from the open or the closed row is refused. */
    @Test
    fun aCopyAtThePlansJobLimitShowsTheNoQuotaDialog() {
        val tab = openTab()
        // Each page learns the limit from its own list answer (its rows may be an earlier screen's).
        waitFor { JobsOnlineFragment.getInstance().jobsBaseViewModel.isArriveJobLimitMax() }
        copyIsRefusedWithTheNoQuotaDialog(tab.requireActivity(), JobsOnlineFragment.getInstance())
        val closed = openClosedPage(tab)
        waitFor { closed.closeJobsViewModel.isArriveJobLimitMax() }
        copyIsRefusedWithTheNoQuotaDialog(tab.requireActivity(), closed)
    }

    /** A login without a job quota (careers NoQuota) may not copy a closed job, even on a paid plan. */
    @Test
    fun aNoQuotaLoginsCopyOfAClosedJobShowsTheNoQuotaDialog() {
        server.setPaidPlan(true)
        server.setCareers("NoQuota")
        SeededLogin.logIn(server)
        val tab = openTab()
        copyIsRefusedWithTheNoQuotaDialog(tab.requireActivity(), openClosedPage(tab))
    }

    /**
     * A logout from the account tab: back on the jobs tab, the closed page shows its login row, not
     * the last account's closed jobs, and the row's button opens the login.
     */
    @Test
    fun afterALogoutTheClosedPageShowsItsLoginRow() {
        val tab = openTab()
        val page = openClosedPage(tab)
        val main = tab.requireActivity() as MainActivity
        main.binding.fourthMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        main.findViewById<android.view.View>(R.id.account_menu_row1)!!.findViewById<android.view.View>(R.id.main)!!.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !app.talent.state.AccountPrefs.instance.loadAccountInfo().isLoggedIn }

        main.binding.firstMenu.root.performClick()
        waitFor { adapterOf(page)?.dataList?.map { it.viewType } == listOf(98) }
        val adapter = adapterOf(page)!!
        val row = adapter.createViewHolder(FrameLayout(main), 98) as com.lanvavio.zenvovan.view.jobs.adapter.JobListNoLoginViewHolder
        adapter.bindViewHolder(row, 0)
        row.goToLoginButton.performClick()
        assertEquals(com.lanvavio.zenvovan.view.login.LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /**
     * The session ended at the server while the app still holds its login: the open page shows its
     * login row, and the login it opens (sealed with the app's old key, as the app sends it) brings
     * the page's jobs back.
     */
    @Test
    fun afterTheSessionEndsAtTheServerTheLoginRowLogsBackIn() {
        val main = openTab().requireActivity()
        val page = JobsOnlineFragment.getInstance()
        waitFor { names(page).isNotEmpty() }
        com.lanvavio.zenvovan.model.source.remote.member.MemberRemoteDataSource.instance.logout("", "").blockingFirst()
        page.reloadData()
        waitFor { adapterOf(page)?.dataList?.map { it.viewType } == listOf(98) }
        val row = adapterOf(page)!!.createViewHolder(FrameLayout(main), 98) as com.lanvavio.zenvovan.view.jobs.adapter.JobListNoLoginViewHolder
        adapterOf(page)!!.bindViewHolder(row, 0)
        row.goToLoginButton.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        mainScreen.pause().stop()

        val login = Robolectric.buildActivity(com.lanvavio.zenvovan.view.login.LoginActivity::class.java, started.intent).also { screens += it }.setup().get()
        com.lanvavio.zenvovan.model.source.remote.LoginForm.send(login, server.seededAccount(), server.seededPassword())
        waitFor { login.isFinishing }
        shadowOf(main).receiveResult(started.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        mainScreen.restart().start().resume()

        waitFor { names(page) == listOf("咖啡師") }
    }

    /** An open job's row shows the date the job was last updated. */
    @Test
    fun anOpenJobsRowShowsItsUpdateDate() {
        val row = firstRow(openTab().requireActivity())

        assertTrue(row.updateText.text.isNotEmpty())
        assertEquals(android.view.View.VISIBLE, row.updateText.visibility)
    }

    /** The closed page scrolled to its end asks for its next page; resumed, it starts again from page 1, so a job deleted meanwhile leaves it. */
    @Test
    fun theClosedPageResumedAfterPagingStartsFromItsFirstPage() {
        JobsRepository.instance.CloseJobs(CloseJobsParameter("501", "3")).blockingFirst()
        val page = openClosedPage(openTab(), listOf("咖啡師", "外場服務人員"))
        val result = page.closeJobsViewModel.closeJobsListResult
        val before = result.value
        val list = page.requireView().findViewById<com.jcodecraeer.xrecyclerview.XRecyclerView>(R.id.recyclerView)!!
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1, android.view.View.MeasureSpec.EXACTLY))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        list.layout(0, 0, 1080, 1)
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        waitFor { result.value !== before }

        JobsRepository.instance.DeleteJobs(DeleteJobsParameter("502")).blockingFirst()
        mainScreen.pause().resume()

        waitFor { names(page) == listOf("咖啡師") }
    }
}
