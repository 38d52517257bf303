/*
 * Each test starts with openReportList, which logs the seeded account in, opens the account tab,
 * taps its interview row and returns the report sheet's list once the server's not-reported
 * interviews fill it. The test then taps one answer on the first row. It checks that the row
 * leaves the list and that the server's own not-reported list is empty. It also checks the report
 * status the server now holds for interview 801. The tab field is shared, set by openReportList,
 * and the screens are closed after each test.
 */
package com.lanvavio.zenvovan.view.midaren

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.midaren.MidaRenSheet
import app.ui.binding.ProfileHeaderBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiParameter.GetNotReportedInterviewsParameter
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.source.repository.zalmeLin.ZalmeLinRepository
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.midaren.recycleview.MidaRenViewHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * Reporting an interview's outcome from the account tab: its interview row opens the report sheet
 * with the interviews not yet reported, and an answer given there reaches the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MidaRenTest {

    /**
     * Gathers every activity controller a test builds, so closeScreens can close them all after
     * the test.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    /**
     * JUnit makes a new instance for each test method, so reset() runs once per test and each test
     * starts from the server's reset data.
     */
    private val server = StubServer.shared().reset()

    /**
     * Reads the not-reported list from the server through the app's repository, blocking on the
     * first emission, and keeps only the ids. Before any answer this is [801].
     */
    private fun notReportedOnTheServer() = ZalmeLinRepository.getInstance()
        .getNotReportedInterviews(GetNotReportedInterviewsParameter("1", "30")).blockingFirst().body()!!
        .notReportedInterviews.map { it.interviewId }

    /**
     * Only set inside openReportList, so rowNine throws if it is called before that.
     */
    private lateinit var tab: Fragment

    /**
     * Rebinds the row on every call, so its detailText gives the count shown at the moment of the
     * call, such as "1" before an answer and "0" after the sheet closes.
     */
    private fun rowNine() = ProfileHeaderBinding.bind(tab.requireView().findViewById(R.id.account_menu_row9))

    /** Opens the account tab, taps its interview row and waits for the report list's first row. */
    private fun openReportList(): RecyclerView {
        SeededLogin.logIn(server)
        // Switched on before MainActivity is built, so the account tab loads with the plan already
        // set.
        server.setPaidPlan(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        activity.binding.fourthMenu.root.performClick()
        // Runs the main looper's tasks, including those delayed up to two seconds, so the tab's
        // fragment is attached before findFragmentById looks it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tab = activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)!!

        rowNine().infoLayout.performClick()
        // Lets the sheet's fragment transaction commit; without it findFragmentByTag could return
        // null.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = tab.childFragmentManager.findFragmentByTag("MidaRenBottomSheetDialogFragment") as MidaRenSheet
        val list = sheet.childFragmentManager.findFragmentByTag("MidaRenFragment")!!.requireView()
            .findViewById<RecyclerView>(R.id.interviewList)!!
        // A holder at position 0 exists only once the server's answer has filled the adapter and
        // the list has laid it out.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    private fun RecyclerView.firstRow() = findViewHolderForAdapterPosition(0) as MidaRenViewHolder

    @Test
    fun anInterviewReportedAsHeldLeavesTheListAndTheServer() {
        val list = openReportList()
        // The seeded data has exactly one interview to report, so a single answer should empty
        // both the list and the server.
        assertEquals(listOf(801), notReportedOnTheServer())
        waitFor { rowNine().detailText.text.toString() == "1" }

        assertEquals("已面試", list.firstRow().binding.interviewerBtn.text.toString())
        list.firstRow().binding.interviewerBtn.performClick()

        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(emptyList<Int>(), notReportedOnTheServer())
        // The three tests pair the status codes with the answers: "2" for 已面試, "3" for 回報面試未到 and
        // "4" for 取消面試.
        assertEquals("2", server.reportStatusOf(801)) // 已面試

        // Closing the sheet brings the account tab's count of interviews to report down to 0.
        val sheet = tab.childFragmentManager.findFragmentByTag("MidaRenBottomSheetDialogFragment") as MidaRenSheet
        sheet.binding.iconImage.performClick()
        waitFor { rowNine().detailText.text.toString() == "0" }
    }

    @Test
    fun aNoShowIsReportedFromTheNoInterviewSheet() {
        val list = openReportList()

        assertEquals("未面試", list.firstRow().binding.employeeBtn.text.toString())
        list.firstRow().binding.employeeBtn.performClick()
        // Runs the click's posted work so the choices dialog exists before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val choices = ShadowDialog.getLatestDialog()
        assertEquals("取消面試", choices.findViewById<TextView>(R.id.report_normal_cancel_text_view)!!.text.toString())
        choices.findViewById<TextView>(R.id.report_no_show_text_view)!!.apply { assertEquals("回報面試未到", text.toString()) }.performClick()

        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(emptyList<Int>(), notReportedOnTheServer())
        assertEquals("3", server.reportStatusOf(801)) // 回報面試未到
        // It was reported to view the notes: the notes of the interview's talent open.
        val notes = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(com.lanvavio.zenvovan.view.vallaRia.ViewNotesActivity::class.java.name, notes.component?.className)
        assertEquals("9002", notes.getStringExtra("TALENT_ID"))
    }

    /** 取消面試 in the no-interview sheet reports the interview cancelled: it leaves the list, and no notes open. */
    @Test
    fun aCancelledInterviewIsReportedFromTheNoInterviewSheet() {
        val list = openReportList()

        list.firstRow().binding.employeeBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.report_normal_cancel_text_view)!!.performClick()

        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(emptyList<Int>(), notReportedOnTheServer())
        assertEquals("4", server.reportStatusOf(801)) // 取消面試
        // A null next started activity means the cancel answer launched no screen.
        assertEquals(null, shadowOf(tab.requireActivity()).nextStartedActivity)
    }
}
