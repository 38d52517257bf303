package com.lanvavio.zenvovan.view.job

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.view.jobs.JobsListFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment
import com.lanvavio.zenvovan.view.jobs.adapter.JobsRecyclerviewAdapter
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The job editor against the stand-in server, logged in with the seeded account: a new job, opened
 * from the jobs tab's add button, goes through the three pages and is in the tab's open list; an
 * open job's first page, opened from its row's edit icon, is saved and its new name listed; a page
 * with a required field left empty keeps its buttons off; an open job's category and work place
 * show the menus' names for the codes the server holds; a condition picked in the conditions
 * sheet is kept when the sheet is confirmed, as is a language picked from the skills sheet; a work period picked in the sheet's time dialog is saved
 * with the job, and the dialog opens on the time the field holds.
 */
@RunWith(RobolectricTestRunner::class)
class JobActivityTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
        val permissions = StorePermissionUseCaseImpl.getInstance()
        permissions.updateStorePermission()
        ClientLogin.waitFor { permissions.getStorePermissions().takeIf { it.allowCreateJob } }
    }

    /** Opens the editor the way the jobs tab does, through JobActivity.createIntent. */
    private fun open(jobId: String): JobActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { screens += it }.setup().get()
        return Robolectric.buildActivity(JobActivity::class.java, JobActivity.createIntent(host, jobId)!!).also { screens += it }.setup().get()
    }

    private fun <T : Fragment> page(activity: JobActivity, type: Class<T>): T = ClientLogin.waitFor {
        activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isVisible }?.let(type::cast)
    }

    /** Confirms the success dialog the editor shows after a save. */
    private fun confirmSaved(activity: JobActivity) {
        val button = ClientLogin.waitFor {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.fourth_text)
        }
        // The dialog's confirm drops taps within a second of the clock's start, as it does double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** The main screen's jobs tab; its add button opens the editor with the intent it starts. */
    private fun openFromJobsTab(main: org.robolectric.android.controller.ActivityController<MainActivity>): JobActivity {
        val screen = main.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = screen.supportFragmentManager.findFragmentById(screen.binding.fragmentContainer.id) as JobsListFragment
        ClientLogin.waitFor { openPageNames().isNotEmpty() && tab.getJobsViewModel().storePermissions.allowCreateJob }
        tab.binding.rightIcon.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        return Robolectric.buildActivity(JobActivity::class.java, started.intent).also { screens += it }.setup().get()
    }

    /** The open job rows of the jobs tab's open page (none while its list is not made yet). */
    private fun openPage() =
        JobsOnlineFragment.getInstance().view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.adapter as JobsRecyclerviewAdapter?

    private fun openPageNames(): List<String> = openPage()?.dataList?.filter { it.job_id != 0 }?.map { it.job_name }.orEmpty()

    /** The edit icon of the open page's first row; the editor opens with the intent it starts. */
    private fun openFromOpenRow(main: org.robolectric.android.controller.ActivityController<MainActivity>): JobActivity {
        val screen = main.setup().get()
        ClientLogin.waitFor { openPageNames().isNotEmpty() }
        val row = openPage()!!.createViewHolder(android.widget.FrameLayout(screen), 1) as com.lanvavio.zenvovan.view.jobs.adapter.JobsListViewHolder
        openPage()!!.bindViewHolder(row, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.editImage.performClick()
        return Robolectric.buildActivity(JobActivity::class.java, shadowOf(screen).nextStartedActivity).also { screens += it }.setup().get()
    }

    @Test
    fun aNewJobPostedThroughThePagesIsInTheOpenList() {
        server.setPaidPlan(true)
        val main = Robolectric.buildActivity(MainActivity::class.java)
        val activity = openFromJobsTab(main)
        val first = page(activity, EditJobBaseInfoFragment::class.java)
        activity.viewModel.cacheEditData.baseInfoData.apply {
            jobName.value = "吧台手"
            jobGrade.value = "1"
            jobCategory.value = "2003001001"
            workStart.value = "1"
            jobLocation.value = "3001001007"
            jobAddress.value = "松仁路 100 號"
            jobDescription.value = "調製飲品"
            salary.salaryType.value = "50"
        }
        activity.viewModel.jobEditStep1UpdateUse.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.binding!!.doneButton.isEnabled)
        first.binding!!.doneButton.performClick()

        val contact = page(activity, JobContactInfoFragment::class.java)
        contact.binding!!.viewName.input.setText("王小明")
        contact.emailRows[0].edtIcon.setText("hr@example.com")
        contact.binding!!.btnNext.performClick()

        val questions = page(activity, JobStep3Fragment::class.java)
        questions.binding!!.btnPreviewInEdit.performClick()
        confirmSaved(activity)
        // Back on the main screen, the open page loads the list again.
        main.pause().resume()
        ClientLogin.waitFor { openPageNames().contains("吧台手") }
        main.pause().stop().destroy()
    }

    @Test
    fun anOpenJobsFirstPageIsSavedOnceItsRequiredFieldsAreFilled() {
        val main = Robolectric.buildActivity(MainActivity::class.java)
        val activity = openFromOpenRow(main)
        val first = page(activity, EditJobBaseInfoFragment::class.java)
        ClientLogin.waitFor { activity.viewModel.cacheEditData.baseInfoData.jobName.value.takeIf { it.isNotEmpty() } }
        // The seeded job asks for a headcount range but gives neither end: the page refuses.
        assertFalse(first.binding!!.cancelButton.isEnabled)
        assertEquals(listOf("儲存", "下一步"), listOf(first.binding!!.cancelButton.text.toString(), first.binding!!.doneButton.text.toString()))
        activity.viewModel.cacheEditData.baseInfoData.apply {
            requirePeople.min.value = "1"
            requirePeople.max.value = "3"
            jobName.value = "資深咖啡師"
        }
        activity.viewModel.jobEditStep1UpdateUse.value = true
        shadowOf(Looper.getMainLooper()).idle()
        first.binding!!.cancelButton.performClick()
        confirmSaved(activity)
        main.pause().resume()
        ClientLogin.waitFor { openPageNames().takeIf { it == listOf("資深咖啡師") } }
        // The saved headcount range shows as that range in the job's preview.
        val screen = main.get()
        val row = openPage()!!.createViewHolder(android.widget.FrameLayout(screen), 1) as com.lanvavio.zenvovan.view.jobs.adapter.JobsListViewHolder
        openPage()!!.bindViewHolder(row, 0)
        row.mainLayout.performClick()
        val preview = Robolectric.buildActivity(com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity::class.java, shadowOf(screen).nextStartedActivity).also { screens += it }.setup().get()
        val rows = preview.binding.rvApplicantsList.adapter as com.lanvavio.zenvovan.view.jobs.adapter.VacanciesPreviewAdapter
        ClientLogin.waitFor { rows.items.isNotEmpty() }
        assertEquals("1~3人", rows.items.first { it.title == "需求人數" }.content)
        main.pause().stop().destroy()
    }

    /** The open row's copy entry opens the editor on the job's fields but no name; posted, the copy is a new job and the first stays. */
    @Test
    fun aCopiedJobIsPostedAsANewJobBesideTheFirst() {
        server.setPaidPlan(true)
        val main = Robolectric.buildActivity(MainActivity::class.java)
        val screen = main.setup().get()
        ClientLogin.waitFor { openPageNames().isNotEmpty() }
        // The open list's sheet: edit, copy, close, share.
        val activity = openFromRowSheet(screen, openPage()!!, 1)
        val first = page(activity, EditJobBaseInfoFragment::class.java)
        val data = ClientLogin.waitFor { activity.viewModel.cacheEditData.baseInfoData.takeIf { it.jobCategory.value.isNotEmpty() } }
        assertEquals(listOf("", "2003001001", "林小姐"), listOf(data.jobName.value, data.jobCategory.value, activity.viewModel.cacheEditData.contactData.contactName.value))
        data.apply {
            jobName.value = "假日咖啡師"
            requirePeople.min.value = "1"
            requirePeople.max.value = "2"
        }
        postFromTheFirstPage(activity, first)
        main.pause().resume()
        ClientLogin.waitFor { openPageNames().takeIf { it.sorted() == listOf("假日咖啡師", "咖啡師").sorted() } }
        assertEquals(1, openPage()!!.dataList.map { it.job_salary }.distinct().size)
        main.pause().stop().destroy()
    }

    /**
     * The closed page's copy entry (its sheet's first) opens the editor on job 502's fields with no id
     * or name; posted, the copy is a new open job and 502 stays closed under its name.
     */
    @Test
    fun aClosedJobCopiedFromItsRowIsPostedAsANewOpenJob() {
        server.setPaidPlan(true)
        val main = Robolectric.buildActivity(MainActivity::class.java)
        val screen = main.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = screen.supportFragmentManager.findFragmentById(screen.binding.fragmentContainer.id) as JobsListFragment
        tab.binding.tabLayout.selectTab(tab.binding.tabLayout.getTabAt(1))
        val closed = com.lanvavio.zenvovan.view.jobs.JobsOfflineFragment.getInstance()
        val rows = ClientLogin.waitFor { (closed.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.adapter as JobsRecyclerviewAdapter?)?.takeIf { a -> a.dataList.any { it.job_id == 502 } } }
        val activity = openFromRowSheet(screen, rows, 0)
        val first = page(activity, EditJobBaseInfoFragment::class.java)
        val data = ClientLogin.waitFor { activity.viewModel.cacheEditData.baseInfoData.takeIf { it.jobCategory.value.isNotEmpty() } }
        assertEquals(listOf("", "", "2003002001"), listOf(activity.viewModel.cacheEditData.jobId, data.jobName.value, data.jobCategory.value))
        data.apply {
            jobName.value = "假日外場"
            workStart.value = "1"
            requirePeople.min.value = "1"
            requirePeople.max.value = "2"
        }
        postFromTheFirstPage(activity, first)
        main.pause().resume()
        tab.binding.tabLayout.selectTab(tab.binding.tabLayout.getTabAt(0))
        ClientLogin.waitFor { openPageNames().takeIf { it.sorted() == listOf("假日外場", "咖啡師").sorted() } }
        val closedJobs = com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository.instance
            .CloseJobsList(com.lanvavio.zenvovan.model.data.callApiParameter.JobsParameter("1")).blockingFirst().body()!!.data
        assertEquals(listOf(502 to "外場服務人員"), closedJobs.map { it.job_id to it.job_name })
        main.pause().stop().destroy()
    }

    /** The editor that entry [entry] of the sheet of [rows]' first row opens. */
    private fun openFromRowSheet(screen: MainActivity, rows: JobsRecyclerviewAdapter, entry: Int): JobActivity {
        val row = rows.createViewHolder(android.widget.FrameLayout(screen), 1) as com.lanvavio.zenvovan.view.jobs.adapter.JobsListViewHolder
        rows.bindViewHolder(row, 0)
        row.actionImage.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.menu_recycler_view)!!.getChildAt(entry).performClick()
        return Robolectric.buildActivity(JobActivity::class.java, shadowOf(screen).nextStartedActivity).also { screens += it }.setup().get()
    }

    /** A copy's first page filled in: its 完成, the contact page's 下一步, and 儲存並預覽 confirmed. */
    private fun postFromTheFirstPage(activity: JobActivity, first: EditJobBaseInfoFragment) {
        activity.viewModel.jobEditStep1UpdateUse.value = true
        shadowOf(Looper.getMainLooper()).idle()
        first.binding!!.doneButton.performClick()
        page(activity, JobContactInfoFragment::class.java).binding!!.btnNext.performClick()
        page(activity, JobStep3Fragment::class.java).binding!!.btnPreviewInEdit.performClick()
        confirmSaved(activity)
    }

    /** The top bar's 離開 asks first (捨棄 or 取消); 捨棄 closes the editor. */
    @Test
    fun theEditorsLeaveButtonAsksAndDiscards() {
        val activity = open("")
        page(activity, EditJobBaseInfoFragment::class.java)

        activity.binding.button.performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("要捨棄變更的內容嗎？", "取消", "捨棄"), listOf(R.id.label_view, R.id.third_text, R.id.fourth_text).map { dialog.findViewById<android.widget.TextView>(it)!!.text.toString() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<View>(R.id.fourth_text)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The editor's page stands under its top bar (the step title and the close button), not over it. */
    @Test
    fun theEditorsPageStandsUnderItsTopBar() {
        val activity = open("")
        page(activity, EditJobBaseInfoFragment::class.java)
        val root = activity.binding.root as android.view.ViewGroup
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        fun bounds(view: View) = android.graphics.Rect().also { view.getDrawingRect(it); root.offsetDescendantRectToMyCoords(view, it) }

        val pageTop = bounds(activity.findViewById(R.id.frameLayout2)!!).top
        assertTrue(listOf(activity.binding.button, activity.binding.detailView).all { bounds(it).bottom <= pageTop })
    }

    @Test
    fun anOpenJobsCategoryAndWorkPlaceRowsShowTheMenusNames() {
        val list = page(open("501"), EditJobBaseInfoFragment::class.java).binding!!.recyclerView
        fun row(position: Int) = ClientLogin.waitFor { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) }
        // once loaded, the work place row shows the area the server holds
        val place = ClientLogin.waitFor { (row(11) as app.job.CheckHolder).binding.locationText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("臺北市信義區", place)
        assertEquals("咖啡師", (row(4) as app.job.VacationHolder).binding.headlineText.text.toString())
    }

    /** The first page's pickers are tapped where they show their value: each tap area takes room, and the work place's opens the area picker. */
    @Test
    fun theFirstPagesPickersTakeRoomToTap() {
        val activity = open("501")
        val list = page(activity, EditJobBaseInfoFragment::class.java).binding!!.recyclerView
        ClientLogin.waitFor { activity.viewModel.cacheEditData.baseInfoData.jobLocation.text.takeIf { it.isNotEmpty() } }
        activity.viewModel.cacheEditData.baseInfoData.jobGrade.value = "1" // a picked grade shows the grade row's clear label
        list.adapter!!.notifyItemChanged(3)
        fun area(position: Int, of: (Any) -> View) = ClientLogin.waitFor {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.let(of) }.also { shadowOf(Looper.getMainLooper()).idle() }
        fun roomy(view: View) = view.isShown && view.width > 0 && view.height > 0
        val place = area(11) { (it as app.job.CheckHolder).binding.clickArea }
        assertEquals(listOf(true, true, true, true, true), listOf(roomy(place), roomy(area(3) { (it as app.job.TagHolder).binding.expandView }),
            roomy(area(4) { (it as app.job.VacationHolder).binding.bodyLayout }), roomy(area(5) { (it as app.job.ExperienceHolder).binding.clickArea }),
            roomy(area(6) { (it as app.job.SalaryUpdater).binding.typeClickArea })))
        place.performClick()
        assertTrue(shadowOf(activity).nextStartedActivity != null)
    }

    /** Row [position] of the two-level picker's list, laid out. */
    private fun pickerRow(picker: com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity, position: Int): com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.SkillItemViewHolder {
        shadowOf(Looper.getMainLooper()).idle()
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sixthRecyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position) as com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.SkillItemViewHolder
    }

    /** Picks the first area in the area picker [started] opens and hands its answer back; returns the area's name. */
    private fun pickFirstArea(activity: JobActivity, started: android.content.Intent): String {
        val picker = Robolectric.buildActivity(com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity::class.java, started).also { screens += it }.setup().get()
        val district = pickerRow(picker, 0)
        val picked = district.searchContent.text.toString()
        district.searchContentLayout.performClick()
        picker.findViewById<android.widget.Button>(R.id.secondButton)!!.performClick()
        shadowOf(activity).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        return picked
    }

    /** A place picked in the work-place picker shows on the first page's row when the picker returns. */
    @Test
    fun aPickedWorkPlaceShowsOnTheFirstPagesRow() {
        val activity = open("501")
        val list = page(activity, EditJobBaseInfoFragment::class.java).binding!!.recyclerView
        fun row() = ClientLogin.waitFor { list.scrollToPosition(11); list.findViewHolderForAdapterPosition(11) as? app.job.CheckHolder }
        ClientLogin.waitFor { row().binding.locationText.text.toString().takeIf { it.isNotEmpty() } }
        activity.openMenu(list, "jobLocation", activity.viewModel.cacheEditData)
        val started = shadowOf(activity).nextStartedActivity
        val picked = pickFirstArea(activity, started)
        assertEquals(picked, row().binding.locationText.text.toString())
    }

    /** A new job's headcount row starts on the server's fixed-number type and shows its name. */
    @Test
    fun aNewJobsHeadcountRowShowsTheDefaultTypesName() {
        val list = page(open(""), EditJobBaseInfoFragment::class.java).binding!!.recyclerView
        val row = ClientLogin.waitFor { list.scrollToPosition(5); list.findViewHolderForAdapterPosition(5) as? app.job.ExperienceHolder }
        assertEquals("固定人數", row.binding.typeText.text.toString())
    }

    @Test
    fun theLanguagePickerListsTheServersLanguagesAndThePickIsKept() {
        val activity = open("501")
        val first = page(activity, EditJobBaseInfoFragment::class.java)
        ClientLogin.waitFor { activity.viewModel.cacheEditData.baseInfoData.jobName.value.takeIf { it.isNotEmpty() } }
        activity.openMenu(first.binding!!.recyclerView, "language", activity.viewModel.cacheEditData)
        val started = shadowOf(activity).nextStartedActivity
        val picker = Robolectric.buildActivity(com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity::class.java, started).also { screens += it }.setup().get()
        val row = pickerRow(picker, 2)
        assertEquals("英文-精通", row.searchContent.text.toString())
        row.searchContentLayout.performClick()
        picker.findViewById<android.widget.Button>(R.id.secondButton)!!.performClick()

        shadowOf(activity).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val language = activity.viewModel.cacheEditData.baseInfoData.language
        assertEquals(listOf("1:3", "英文-精通"), listOf(language.value, language.text))
    }

    /** A language picked from the skills sheet shows on its row and is kept when the sheet is confirmed. */
    @Test
    fun aLanguagePickedFromTheSkillsSheetIsKeptOnConfirm() {
        val activity = open("")
        activity.openMenu(page(activity, EditJobBaseInfoFragment::class.java).binding!!.recyclerView, "skillCase", activity.viewModel.cacheEditData)
        val sheet = ClientLogin.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<app.ui.job.JobSkillSheet>().firstOrNull { it.isResumed } }
        fun languageRow() = ClientLogin.waitFor {
            sheet.binding.recyclerView.findViewHolderForAdapterPosition(2) as? com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseMenuViewHolder
        }.binding
        languageRow().menuLayout.performClick()
        val started = shadowOf(activity).nextStartedActivity
        val picker = Robolectric.buildActivity(com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity::class.java, started).also { screens += it }.setup().get()
        pickerRow(picker, 2).searchContentLayout.performClick()
        picker.findViewById<android.widget.Button>(R.id.secondButton)!!.performClick()
        shadowOf(activity).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("英文-精通", languageRow().firstText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1:3", activity.viewModel.cacheEditData.baseInfoData.language.value)
    }

    @Test
    fun theCategoryPickerShowsTheJobsCategoryAmongThePicked() {
        val activity = open("501")
        val first = page(activity, EditJobBaseInfoFragment::class.java)
        ClientLogin.waitFor { activity.viewModel.cacheEditData.baseInfoData.jobName.value.takeIf { it.isNotEmpty() } }
        activity.openMenu(first.binding!!.recyclerView, "jobCategory", activity.viewModel.cacheEditData)
        val picker = Robolectric.buildActivity(com.lanvavio.zenvovan.utils.menusTwoLayer.UtilsMenuTwoActivity::class.java, shadowOf(activity).nextStartedActivity).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val picked = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fourthRecyclerView)!!
        picked.measure(0, 0)
        picked.layout(0, 0, 1000, 200)
        assertEquals(1, picked.childCount)
    }

    @Test
    fun aConditionPickedInTheConditionSheetIsKeptOnConfirm() {
        val activity = open("")
        val first = page(activity, EditJobBaseInfoFragment::class.java)
        activity.openMenu(first.binding!!.recyclerView, "otherCase", activity.viewModel.cacheEditData)
        val sheet = ClientLogin.waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<app.ui.job.JobRequirementSheet>().firstOrNull { it.isResumed }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The fourth row is the vacation system's grid; its first option is picked.
        val rows = sheet.binding.recyclerView
        val vacation = ClientLogin.waitFor { rows.findViewHolderForAdapterPosition(3) }
        val grid = vacation.itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_748)
        val option = grid!!.getChildAt(0).findViewById<View>(R.id.grid_layout)!!
        // the option's tap area holds its label, so a user can reach it
        assertTrue(option.width > 0 && option.height > 0)
        option.performClick()
        assertEquals("", activity.viewModel.cacheEditData.baseInfoData.vacation.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("確定", sheet.binding.button.text.toString())
        sheet.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.viewModel.cacheEditData.baseInfoData.vacation.value.isNotEmpty())
    }

    /** The conditions sheet, opened from the first page as its conditions row does. */
    private fun conditionSheet(activity: JobActivity): app.ui.job.JobRequirementSheet {
        activity.openMenu(page(activity, EditJobBaseInfoFragment::class.java).binding!!.recyclerView, "otherCase", activity.viewModel.cacheEditData)
        return ClientLogin.waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<app.ui.job.JobRequirementSheet>().firstOrNull { it.isResumed }
        }
    }

    /** The sheet's seventh row, the work period's start and end. */
    private fun workPeriodRow(sheet: app.ui.job.JobRequirementSheet) = ClientLogin.waitFor {
        sheet.binding.recyclerView.scrollToPosition(6)
        sheet.binding.recyclerView.findViewHolderForAdapterPosition(6) as? com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseWorkTimeViewHolder
    }.binding

    /** Taps [field], turns the time dialog to [hour]:[minute] and confirms it. */
    private fun pickTime(field: View, hour: Int, minute: Int) {
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.TimePicker>(R.id.feedTimePicker)!!.apply { this.hour = hour; this.minute = minute }
        assertEquals("完成", dialog.findViewById<android.widget.Button>(R.id.btnDone)!!.text.toString())
        dialog.findViewById<View>(R.id.btnDone)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aWorkPeriodPickedInTheTimeDialogIsSavedWithTheJob() {
        val main = Robolectric.buildActivity(MainActivity::class.java)
        val activity = openFromOpenRow(main)
        val first = page(activity, EditJobBaseInfoFragment::class.java)
        val data = ClientLogin.waitFor { activity.viewModel.cacheEditData.baseInfoData.takeIf { it.jobName.value.isNotEmpty() } }
        data.requirePeople.min.value = "1"
        data.requirePeople.max.value = "3"
        val sheet = conditionSheet(activity)
        pickTime(workPeriodRow(sheet).layoutSectionThree, 9, 15)
        pickTime(workPeriodRow(sheet).layoutSectionTwo, 18, 0)
        val row = ClientLogin.waitFor { workPeriodRow(sheet).takeIf { it.endLabel.text.toString() == "18:00" } }
        assertEquals("09:15", row.valueLabel.text.toString())
        assertEquals(listOf("輪班制", "工作時段間隔"), listOf(row.firstCheckBox.text.toString(), row.secondCheckBox.text.toString()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        first.binding!!.cancelButton.performClick()
        confirmSaved(activity)
        main.pause().stop().destroy()

        val saved = ClientLogin.waitFor { open("501").viewModel.cacheEditData.baseInfoData.takeIf { it.jobName.value.isNotEmpty() } }
        assertEquals(listOf("09:15", "18:00"), listOf(saved.workPeriodStart.value, saved.workPeriodEnd.value))
    }

    @Test
    fun theTimeDialogOpensOnTheFieldsTimeAndItsCancelKeepsIt() {
        val sheet = conditionSheet(open(""))
        pickTime(workPeriodRow(sheet).layoutSectionThree, 8, 30)
        val row = ClientLogin.waitFor { workPeriodRow(sheet).takeIf { it.valueLabel.text.toString() == "08:30" } }
        row.layoutSectionThree.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val picker = dialog.findViewById<android.widget.TimePicker>(R.id.feedTimePicker)!!
        assertEquals(listOf(8, 30), listOf(picker.hour, picker.minute))
        picker.hour = 10
        dialog.findViewById<View>(R.id.btnCancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals("08:30", workPeriodRow(sheet).valueLabel.text.toString())
    }
    /** The first page's salary row, laid out. */
    private fun salaryRow(activity: JobActivity): app.job.SalaryUpdater {
        val list = page(activity, EditJobBaseInfoFragment::class.java).binding!!.recyclerView
        return ClientLogin.waitFor { list.scrollToPosition(6); list.findViewHolderForAdapterPosition(6) as? app.job.SalaryUpdater }
    }

    /** A salary typed in the first page's salary row is the one the editor holds to save. */
    @Test
    fun aSalaryTypedInItsRowIsKept() {
        val activity = open("")
        val row = salaryRow(activity)
        row.binding.minInput.setText("30000")
        row.binding.maxInput.setText("36000")
        val salary = activity.viewModel.cacheEditData.baseInfoData.salary
        assertEquals(listOf("30000", "36000"), listOf(salary.salaryMin.value, salary.salaryMax.value))
    }

    /** An open job's salary row shows its pay type by the menu's name. */
    @Test
    fun anOpenJobsSalaryRowShowsThePayTypesName() {
        val activity = open("501")
        ClientLogin.waitFor { activity.viewModel.cacheEditData.baseInfoData.jobName.value.takeIf { it.isNotEmpty() } }
        assertEquals("時薪", ClientLogin.waitFor { salaryRow(activity).binding.typeText.text.toString().takeIf { it.isNotEmpty() } })
    }

    /** A seeded job's first page, its headcount range filled (the seed gives neither end), passed on to the contact page. */
    private fun toContactPage(activity: JobActivity): JobContactInfoFragment {
        val first = page(activity, EditJobBaseInfoFragment::class.java)
        val data = ClientLogin.waitFor { activity.viewModel.cacheEditData.baseInfoData.takeIf { it.jobName.value.isNotEmpty() } }
        data.requirePeople.min.value = "1"
        data.requirePeople.max.value = "3"
        activity.viewModel.jobEditStep1UpdateUse.value = true
        shadowOf(Looper.getMainLooper()).idle()
        first.binding!!.doneButton.performClick()
        return page(activity, JobContactInfoFragment::class.java)
    }

    /** The contact page's interview city opens the area picker, and the picked area shows on the page. */
    @Test
    fun anInterviewCityPickedFromTheContactPageShowsThere() {
        val activity = open("501")
        val contact = toContactPage(activity)
        contact.binding!!.tvInterviewLocation.performClick()
        val started = shadowOf(activity).nextStartedActivity
        val picked = pickFirstArea(activity, started)
        assertEquals(picked, contact.binding!!.tvInterviewLocation.text.toString())
    }
    /** The contact page refuses 下一步 without a name or an e-mail; a name and then an e-mail typed turn it on. */
    @Test
    fun theContactPagesNextNeedsANameAndAnEmail() {
        val contact = toContactPage(open("501"))
        contact.emailRows[0].edtIcon.setText("")
        contact.binding!!.viewName.input.setText("")
        contact.binding!!.viewName.input.setText("王小明")
        assertFalse(contact.binding!!.btnNext.isEnabled)

        contact.emailRows[0].edtIcon.setText("hr@example.com")

        assertTrue(contact.binding!!.btnNext.isEnabled)
    }

    /** A landline's extension typed on the contact page shows with the landline in the job's preview. */
    @Test
    fun aLandlinesExtensionShowsInThePreview() {
        val activity = open("501")
        val contact = toContactPage(activity)
        contact.binding!!.viewPhone.etTelExt.setText("123")
        contact.binding!!.btnNext.performClick()
        page(activity, JobStep3Fragment::class.java).binding!!.btnPreviewInEdit.performClick()
        confirmSaved(activity)

        val preview = Robolectric.buildActivity(com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity::class.java,
            com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity.createIntent(activity, "501", true)).also { screens += it }.setup().get()
        val rows = preview.binding.rvApplicantsList.adapter as com.lanvavio.zenvovan.view.jobs.adapter.VacanciesPreviewAdapter
        ClientLogin.waitFor { rows.items.isNotEmpty() }
        assertTrue(rows.items.any { it.contactData.content == "02-27200000#123" })
    }

    /** A closed job's edits are saved from the last page (儲存並預覽), and the job stays closed. */
    @Test
    fun aClosedJobsEditsAreSavedAndItStaysClosed() {
        val activity = open("502")
        toContactPage(activity).binding!!.btnNext.performClick()
        page(activity, JobStep3Fragment::class.java).binding!!.btnPreviewInEdit.performClick()
        confirmSaved(activity)

        val closed = com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository.instance
            .CloseJobsList(com.lanvavio.zenvovan.model.data.callApiParameter.JobsParameter("1")).blockingFirst().body()!!.data
        assertTrue(closed.any { it.job_id == 502 })
    }

    /** The description row's sample link opens the category's samples, and the one confirmed becomes the description. */
    @Test
    fun aConfirmedSampleBecomesTheJobDescription() {
        val activity = open("")
        val first = page(activity, EditJobBaseInfoFragment::class.java)
        activity.viewModel.cacheEditData.baseInfoData.jobCategory.value = "2003001001"
        val list = first.binding!!.recyclerView
        val position = first.adapter.items.indexOfFirst { it.fieldName == "jobDescription" }
        val row = ClientLogin.waitFor { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) as? app.job.RemarkHolder }
        assertTrue(row.binding.actionLayout.height > 0)
        row.binding.actionLayout.performClick()
        val sheet = ClientLogin.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<app.ui.job.SampleContentFragment>().firstOrNull { it.isResumed } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.binding.buttonBottomSheetContextSampleOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("負責咖啡製作與門市服務。", activity.viewModel.cacheEditData.baseInfoData.jobDescription.value)
    }

    /** 新增 tapped while an e-mail row still holds the cursor adds a blank row under it. */
    @Test
    fun anEmailRowAddedWhileAnotherHasTheCursorShows() {
        val contact = toContactPage(open("501"))
        val rows = contact.emailRows.size
        assertTrue(contact.emailRows[0].edtIcon.requestFocus())
        contact.binding!!.viewEmail.tvAddEmail.performClick()
        assertEquals(rows + 1, contact.emailRows.size)
        assertEquals("", contact.emailRows.last().edtIcon.text.toString())
    }

    /** A salary range narrowed after its wide-range tip shows the server's salary tip again, not the old tip. */
    @Test
    fun aNarrowedSalaryRangeDropsTheWideRangeTip() {
        val activity = open("501")
        val salary = ClientLogin.waitFor { activity.viewModel.cacheEditData.baseInfoData.salary.takeIf { it.salaryTip.isNotEmpty() } }
        val row = salaryRow(activity)
        val leaveMax = { row.binding.maxInput.onFocusChangeListener.onFocusChange(row.binding.maxInput, false) }
        row.binding.minInput.setText("30000")
        row.binding.maxInput.setText("36000")
        leaveMax()
        assertEquals(activity.getString(R.string.job_tip_salary), row.binding.tipText.text.toString())

        row.binding.maxInput.setText("32000")
        leaveMax()

        assertEquals(salary.salaryTip, row.binding.tipText.text.toString())
    }

    /** A headcount minimum typed with no maximum yet stays the minimum when the page is drawn again. */
    @Test
    fun aHeadcountMinimumWithoutAMaximumStaysTheMinimum() {
        val activity = open("501")
        val data = ClientLogin.waitFor { activity.viewModel.cacheEditData.baseInfoData.takeIf { it.jobName.value.isNotEmpty() } }
        val first = page(activity, EditJobBaseInfoFragment::class.java)
        val list = first.binding!!.recyclerView
        val position = first.adapter.items.indexOfFirst { it.fieldName == "requirePeople" }
        val row = { ClientLogin.waitFor { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) as? app.job.ExperienceHolder } }
        row().binding.minInput.setText("5")

        activity.viewModel.jobEditStep1UpdateUse.value = true
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("5", ""), listOf(data.requirePeople.min.value, data.requirePeople.max.value))
        assertEquals("5", row().binding.minInput.text.toString())
    }
}
