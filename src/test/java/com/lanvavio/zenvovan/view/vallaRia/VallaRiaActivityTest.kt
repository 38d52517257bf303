package com.lanvavio.zenvovan.view.vallaRia

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.talent.TalentSearchFragment
import jobsearch.MessageViewHolder
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.view.talent.TalentTab
import com.lanvavio.zenvovan.view.utils.PhotoViewer
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.FragmentVallaRiaBinding
import com.lanvavio.zenvovan.view.vallaRia.adapter.EduactionViweHolder
import com.lanvavio.zenvovan.view.vallaRia.adapter.WorkExpViewHolder
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewPersonContractAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.RersumeReviewPersonalityAdapter
import com.lanvavio.zenvovan.view.vallaRia.businessCard.TalentBusinessCardFragment
import app.talent.RecommendTalentFragment
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import app.state.TalentsResumeState

/**
 * A talent tapped on the main screen's talent tab opens its resume: with a paid plan the resume
 * (VallaRiaFragment) shows its sections, lists of more than two rows show two until 展開全部;
 * when the plan is no longer paid the resume answers so and the empty page says the plan is
 * paused. A locked talent's age is asked for through the contact gate; an open talent's cell
 * number dials. The resume's bottom bar (VallaRiaActionHelper): the invite button opens the
 * interview editor for the talent (for a talent whose contact is locked, after asking and unlocking
 * it), the collect button collects the talent into the saved folder at
 * the server. A talent whose resume is in card mode (黃雅婷) shows a business card instead.
 */
@RunWith(RobolectricTestRunner::class)
class VallaRiaActivityTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
        server.setPaidPlan(true)
        // The app's collected-talent store outlives a test; the seed has 9001 not collected.
        TalentMenuStore.removeTalentId("9001")
    }

    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }

    /** Taps 陳怡君 on the recommend page of the talent tab and returns the intent it starts. */
    private fun tapTalent(): Intent {
        val main = mainScreen.setup().get()
        val page = TalentTab.open(main).fragments[0] as RecommendTalentFragment
        TalentTab.row(page, "陳怡君") { page.applyCollectVisitAdapter }.binding.itemLayout.performClick()
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    /** The resume's views: VallaRiaFragment's binding. */
    private val VallaRiaActivity.resumeView: FragmentVallaRiaBinding
        get() = (supportFragmentManager.findFragmentByTag("VallaRiaFragment") as VallaRiaFragment).binding

    /** The holder of [position] once the list is laid out. */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        measure(0, 0)
        layout(0, 0, 1000, 4000)
        return findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun aTappedTalentShowsItsResume() {
        val intent = tapTalent()
        assertEquals(VallaRiaActivity::class.java.name, intent.component?.className)

        val resume = Robolectric.buildActivity(VallaRiaActivity::class.java, intent).also { screens += it }.setup().get()
        val view = waitFor { resume.resumeView.takeIf { it.tvVallaRiaInfoName.text.toString() == "陳怡君" } }
        assertTrue(view.tvVallaRiaInfoBasic.text.toString().contains("｜24｜"))
        assertEquals("國立臺北商業大學", (view.rvVallaRiaInfoEducationRecord.row(0) as EduactionViweHolder).titleView.text.toString())
        assertTrue((view.rvVallaRiaInfoWorkRecord.row(0) as WorkExpViewHolder).titleView.text.toString().contains("晨光咖啡"))
        assertEquals("熱愛咖啡，擁有拉花證照。", view.tvVallaRiaInfoChineseIntro.text.toString())
        assertEquals(View.VISIBLE, view.tvVallaRiaInfoChineseIntro.visibility)
    }

    /** A resume opened from the recommend page stays marked read there after the list reloads. */
    @Test
    fun anOpenedResumeStaysMarkedReadAfterTheListReloads() {
        openResume()
        val main = mainScreen.get()
        val page = (main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id) as app.menu.MainTabsFragment).fragments[0] as RecommendTalentFragment
        page.refreshData()
        waitFor { TalentTab.row(page, "陳怡君") { page.applyCollectVisitAdapter }.binding.readTimeText.text.endsWith("．你已看過") }
    }

    /** A resume opened from the visited page stays marked read there after the list reloads, in place of the visit's time. */
    @Test
    fun aResumeOpenedFromTheVisitedPageStaysMarkedReadAfterTheListReloads() {
        val main = mainScreen.setup().get()
        val page = TalentTab.open(main).fragments[3] as app.talent.VisitTalentFragment
        val list = { page.requireView().findViewById<RecyclerView>(R.id.list_view)!!.adapter as app.talent.ui.TalentListAdapter }
        TalentTab.row(page, "陳怡君", list).binding.itemLayout.performClick()
        val resume = Robolectric.buildActivity(VallaRiaActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).also { screens += it }.setup().get()
        waitFor { resume.resumeView.tvVallaRiaInfoName.text.toString() == "陳怡君" }

        page.refreshData()
        waitFor { TalentTab.row(page, "陳怡君", list).binding.readTimeText.text.endsWith("．你已看過") }
    }

    @Test
    fun aListOfThreeShowsTwoUntilExpanded() {
        val view = openResume().resumeView
        val list = view.rvVallaRiaInfoEducationRecord
        val button = view.buttonVallaRiaInfoEducationRecord
        assertEquals(View.VISIBLE, (list.row(1) as EduactionViweHolder).titleView.visibility)
        assertEquals(View.GONE, (list.row(2) as EduactionViweHolder).titleView.visibility)
        assertEquals("展開全部", button.text.toString())

        button.performClick()
        assertEquals("收起", button.text.toString())
        assertEquals("臺北市立中崙國中", (list.row(2) as EduactionViweHolder).titleView.text.toString())
        assertEquals(View.VISIBLE, (list.row(2) as EduactionViweHolder).titleView.visibility)

        button.performClick()
        assertEquals("展開全部", button.text.toString())
        assertEquals(View.GONE, (list.row(2) as EduactionViweHolder).titleView.visibility)
    }

    @Test
    fun aLockedTalentsAgeIsAskedForThroughTheContactGate() {
        val resume = openLockedResume()
        val basic = resume.resumeView.tvVallaRiaInfoBasic
        val word = resume.getString(R.string.person_param_not_fill)
        assertTrue(basic.text.toString().contains(word))

        val text = basic.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(basic)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("確定要查看年齡嗎？", dialog.findViewById<TextView>(R.id.tvDialogTitle)!!.text.toString())
        dialog.findViewById<View>(R.id.tvDialogRightButton)!!.performClick()

        waitFor { server.unlockedTalents() == listOf(9002) }
        waitFor { resume.resumeView.tvVallaRiaInfoBasic.text.toString().takeIf { it.contains("31") && !it.contains(word) } }
    }

    /** The search page's card keeps a locked talent's age back, as the resume does, and shows it once unlocked. */
    @Test
    fun aLockedTalentsCardShowsHisAgeOnceTheResumeUnlocksIt() {
        val resume = openLockedResume()
        val page = TalentTab.open(mainScreen.get()).fragments[1] as TalentSearchFragment
        assertEquals("", TalentTab.row(page, "張家豪") { page.applyCollectVisitAdapter }.binding.ageText.text.toString())

        val basic = resume.resumeView.tvVallaRiaInfoBasic
        (basic.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(basic) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogRightButton)!!.performClick()
        waitFor { server.unlockedTalents() == listOf(9002) }
        page.reload()
        waitFor { TalentTab.row(page, "張家豪") { page.applyCollectVisitAdapter }.binding.ageText.text.toString() == "31歲" }
    }

    @Test
    fun anOpenTalentsCellNumberDials() {
        val resume = openResume()
        val cell = resume.resumeView.tvVallaRiaInfoCell
        assertEquals("0911000111", cell.text.toString())

        cell.performClick()
        val started = shadowOf(resume).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals(Uri.parse("tel:0911000111"), started.data)
    }

    /** The resume fills the room above the bottom bar (its rows and 展開全部 take room to tap), and the back arrow leaves. */
    @Test
    fun theResumeTakesRoomAndItsBackArrowLeaves() {
        val resume = openResume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(resume.resumeView.tvVallaRiaInfoCell.width > 0)
        assertTrue(resume.resumeView.buttonVallaRiaInfoEducationRecord.width > 0)
        assertTrue(resume.binding.buttonBackLayout.width > 0)
        resume.binding.buttonBackLayout.performClick()
        assertTrue(resume.isFinishing)
    }

    @Test
    fun anOpenTalentsPhotoOpensInThePhotoViewer() {
        val resume = openResume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        resume.resumeView.ciVallaRiaInfoPhoto.performClick()
        val started = shadowOf(resume).nextStartedActivity
        assertEquals(PhotoViewer::class.java.name, started.component?.className)
        assertTrue(started.getStringExtra("url")!!.endsWith("/files/seed-yijun.png"))
    }

    @Test
    fun withoutAPaidPlanTheResumeSaysThePlanIsPaused() {
        val intent = tapTalent()
        server.setPaidPlan(false)

        val resume = Robolectric.buildActivity(VallaRiaActivity::class.java, intent).also { screens += it }.setup().get()
        waitFor { resume.emptyPage?.tvTitle?.text?.toString() == "方案已暫停" }
        assertFalse(resume.resumeView.tvVallaRiaInfoName.text.toString() == "陳怡君")
    }

    @Test
    fun aCardModeTalentShowsHerBusinessCard() {
        val main = mainScreen.setup().get()
        val page = TalentTab.open(main).fragments[1] as TalentSearchFragment
        TalentTab.row(page, "黃雅婷") { page.applyCollectVisitAdapter }.binding.itemLayout.performClick()
        val resume = Robolectric.buildActivity(VallaRiaActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).also { screens += it }.setup().get()
        val card = waitFor { resume.supportFragmentManager.findFragmentByTag("TalentBusinessCardFragment") as TalentBusinessCardFragment? }
        val row = waitFor { card.binding.recyclerView.takeIf { it.adapter!!.itemCount == 1 }?.row(0)?.itemView }
        assertNull(resume.supportFragmentManager.findFragmentByTag("VallaRiaFragment"))

        assertEquals("黃雅婷", row.findViewById<TextView>(R.id.txtBaseInfoName)!!.text.toString())
        assertEquals("女", row.findViewById<TextView>(R.id.txtBaseInfoRegion)!!.text.toString())
        // She applied to our job, so her card is open: her age and contact rows show.
        assertEquals("20", row.findViewById<TextView>(R.id.txtBaseInfoAge)!!.text.toString())
        assertEquals(listOf("守時"), (row.findViewById<RecyclerView>(R.id.manager_recyclerview)!!.adapter as RersumeReviewPersonalityAdapter).tags.map { it.text })
        val contacts = row.findViewById<RecyclerView>(R.id.more_recyclerview)!!.adapter as ResumeReviewPersonContractAdapter
        assertEquals(listOf("臺北市大安區", "學生", "0933000333", "yating@mail.example", "平日 18:00 後"), contacts.items.map { it.content })
    }

    /** Opens 陳怡君's resume from the talent tab and waits for it to show. */
    /** 張家豪's resume (his contact data locked), opened from the talent search page. */
    private fun openLockedResume(): VallaRiaActivity {
        val main = mainScreen.setup().get()
        val page = TalentTab.open(main).fragments[1] as TalentSearchFragment
        TalentTab.row(page, "張家豪") { page.applyCollectVisitAdapter }.binding.itemLayout.performClick()
        val resume = Robolectric.buildActivity(VallaRiaActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).also { screens += it }.setup().get()
        waitFor { resume.resumeView.tvVallaRiaInfoName.text.toString() == "張家豪" }
        return resume
    }

    private fun openResume(): VallaRiaActivity {
        val resume = Robolectric.buildActivity(VallaRiaActivity::class.java, tapTalent()).also { screens += it }.setup().get()
        waitFor { resume.resumeView.tvVallaRiaInfoName.text.toString() == "陳怡君" }
        return resume
    }

    /** With a job chosen on the recommend page (the one it saved last), the invite opens the editor for the talent and that job. */
    @Test
    fun theInviteButtonOpensTheInterviewEditorForTheTalent() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ds-preferences", 0).edit().putString("recommend_job_id", "501").commit()
        val resume = openResume()
        resume.binding.inviteLayout.performClick()

        val started = shadowOf(resume).nextStartedActivityForResult
        assertEquals(ZalmeLin::class.java.name, started.intent.component?.className)
        assertEquals("9001", started.intent.getStringExtra("talent_id"))
        assertEquals("501", started.intent.getStringExtra("job_id"))
    }

    /** With no job chosen on the recommend page the resume has none: the invite starts with picking one. */
    @Test
    fun withNoJobTheInviteStartsWithPickingOne() {
        val resume = openResume()
        resume.binding.inviteLayout.performClick()

        val started = shadowOf(resume).nextStartedActivityForResult
        assertEquals(MessagesJobs::class.java.name, started.intent.component?.className)
        assertEquals(MessagesJobs.SelectJobList.zalmeLin, started.intent.getSerializableExtra("type"))
        assertEquals(1001, started.requestCode)
    }

    @Test
    fun theInviteOfALockedTalentAsksFirstAndGoesToTheInviteAfterTheUnlock() {
        val resume = openLockedResume()

        resume.binding.inviteLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("確定要前往約面試嗎？", dialog.findViewById<TextView>(R.id.tvDialogTitle)!!.text.toString())
        assertNull(shadowOf(resume).peekNextStartedActivityForResult())
        dialog.findViewById<View>(R.id.tvDialogRightButton)!!.performClick()

        // Opened from the search page the resume has no job, so the invite starts with picking one.
        val started = waitFor { shadowOf(resume).nextStartedActivityForResult }
        assertEquals(MessagesJobs::class.java.name, started.intent.component?.className)
        assertEquals(MessagesJobs.SelectJobList.zalmeLin, started.intent.getSerializableExtra("type"))
        assertEquals("9002", started.intent.getStringExtra("talent_id"))
        assertEquals(listOf(9002), server.unlockedTalents())

        // The job chosen in the picker opens the interview editor for it; the picker waits for its result.
        val picker = Robolectric.buildActivity(MessagesJobs::class.java, started.intent).also { screens += it }.setup().get()
        waitFor { picker.adapter.items.isNotEmpty() }
        val row = picker.adapter.createViewHolder(picker.binding.jobList, 0) as MessageViewHolder
        picker.adapter.bindViewHolder(row, 0)
        row.root.performClick()
        picker.binding.actionButton.performClick()
        val editor = shadowOf(picker).nextStartedActivityForResult
        assertEquals(ZalmeLin::class.java.name, editor.intent.component?.className)
        assertEquals("501", editor.intent.getStringExtra("job_id"))
        assertEquals(1001, editor.requestCode)
        assertFalse(picker.isFinishing)
    }

    @Test
    fun theCollectButtonCollectsTheTalentIntoAFolder() {
        val resume = openResume()
        assertFalse(server.collectedTalents().contains(9001))

        resume.binding.collectLayout.performClick()

        waitFor { resume.vallaRiaViewModel.isCollect }
        assertTrue(server.collectedTalents().contains(9001))
    }

    @Test
    fun aSecondTapUncollectsTheTalent() {
        val resume = openResume()
        resume.binding.collectLayout.performClick()
        waitFor { resume.vallaRiaViewModel.isCollect }

        // The button ignores a second tap within a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        resume.binding.collectLayout.performClick()
        waitFor { !resume.vallaRiaViewModel.isCollect }
        assertFalse(server.collectedTalents().contains(9001))
    }

    @Test
    fun theCollectSnackBarMovesTheTalentIntoANewFolder() {
        val resume = openResume()
        resume.binding.collectLayout.performClick()
        val move = waitFor { resume.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) }
        assertEquals("預設資料夾", server.folderOf(9001))

        move.performClick()
        val intent = shadowOf(resume).nextStartedActivityForResult.intent
        assertEquals(CollectFolder::class.java.name, intent.component?.className)
        val folders = Robolectric.buildActivity(CollectFolder::class.java, intent).also { screens += it }.setup().get()
        val row = TalentTab.addAndPickFolder(folders, "店長候選")
        assertEquals("店長候選", row.binding.title.text.toString())
        waitFor { folders.isFinishing }
        assertEquals("店長候選", server.folderOf(9001))
        // The folder moved to is the remembered one, whose name the collect page shows; back on the resume, the snack bar says so.
        assertEquals("店長候選", folders.getSharedPreferences("ds-preferences", 0).getString("folder_name", ""))
        shadowOf(resume).receiveResult(intent, shadowOf(folders).resultCode, shadowOf(folders).resultIntent)
        waitFor { resume.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == "已收藏至「店長候選」" }
    }

    /** Both intros long (more than six lines): after the Chinese one is expanded, the English one's own tap expands it. */
    @Test
    fun eachLongIntroExpandsOnItsOwnButton() {
        val resume = openResume()
        shadowOf(Looper.getMainLooper()).idle()
        val long = (1..8).joinToString("\n") { "第${it}行" }
        val shown = (resume.vallaRiaViewModel.vallaRia.value as TalentsResumeState.Success).data
        resume.vallaRiaViewModel.vallaRia.value = TalentsResumeState.Success(shown.copy(data = shown.data.copy(chineseIntro = long, englishIntro = long)))
        val view = resume.resumeView
        assertEquals(View.VISIBLE, view.buttonVallaRiaInfoEnglishIntro.visibility)

        view.buttonVallaRiaInfoChineseIntro.performClick()
        view.buttonVallaRiaInfoEnglishIntro.performClick()
        assertEquals("收起", view.buttonVallaRiaInfoEnglishIntro.text.toString())
        assertEquals(8, view.tvVallaRiaInfoEnglishIntro.maxLines)
    }
}
