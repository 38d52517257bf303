/*
 * Checks the area picker both as the interview editor opens it and as a standalone screen with a
 * limit on how many areas can be chosen. Tests seed a login and load the search menu before any
 * picker exists, then drive RecyclerView rows through tap. In the editor tests the picker is built
 * from the exact intent the editor started, and its result is handed back to the editor by hand.
 * Outcomes are read from the result code and extras, from the editor's views, and from the
 * interview area the stub server recorded.
 */
package com.lanvavio.zenvovan.view.talent

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.talent.ui.MonthFilterAdapter
import app.talent.ui.SelectableMonthAdapter
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The area picker, as the interview editor opens it for its interview area. */
@RunWith(RobolectricTestRunner::class)
class SearchLiveAreaActivityTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    /**
     * JUnit builds one instance per test, so every test sees a freshly reset stub server.
     */
    private val server = StubServer.shared().reset()

    /**
     * Fetches the search menu through the Koin-provided VersionCheckManager and blocks until its
     * locations list is non-empty, so the tests have the locations before any picker opens.
     */
    private fun loadMenu() {
        val versionCheck: VersionCheckManager = GlobalContext.get().get()
        versionCheck.checkSearchMenu()
        ClientLogin.waitFor { versionCheck.localAppCheckMenu.locations.takeIf { it.isNotEmpty() } }
    }

    private fun tap(list: RecyclerView, position: Int) {
        // Under Robolectric a RecyclerView binds no rows until it is measured and laid out, and
        // without this findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(position)!!
        // The region list and the area list use different holder types, so the row is cast to
        // whichever one fits; a row of any other type throws ClassCastException.
        val root = (row as? MonthFilterAdapter.MonthViewHolder)?.root ?: (row as SelectableMonthAdapter.CheckViewHolder).root
        assertTrue(root.width > 0 && root.height > 0) // the row's tap area holds its words
        root.performClick()
        // Delivers the work the click posted before the caller reads any state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logged in, the interview editor for talent 9001 and job 501, once it has its data. */
    private fun openInterviewEditor(): ZalmeLin {
        SeededLogin.logIn(server)
        // The menu must be loaded before the editor starts.
        loadMenu()
        val intent = Intent(RuntimeEnvironment.getApplication(), ZalmeLin::class.java)
            .putExtra("talent_id", "9001").putExtra("resume_id", "70001").putExtra("job_id", "501")
        val editor = Robolectric.buildActivity(ZalmeLin::class.java, intent).also { screens += it }.setup().get()
        // Blocks until the editor has its interview data, so that its views hold the job's values.
        ClientLogin.waitFor { editor.interviewEditResult }
        return editor
    }

    @Test
    fun anAreaPickedForTheInterviewIsTheOneTheInvitationCarries() {
        val editor = openInterviewEditor()

        editor.binding.interviewAreaView.performClick()
        // The click starts the picker for a result, and the intent Robolectric recorded is reused
        // below to build it.
        val started = shadowOf(editor).nextStartedActivityForResult
        assertEquals(SearchLiveAreaActivity::class.java.name, started.intent.component!!.className)
        val picker = Robolectric.buildActivity(SearchLiveAreaActivity::class.java, started.intent).also { screens += it }.setup().get()
        // one area only: no confirm buttons, a tap answers at once
        assertEquals(View.GONE, picker.binding.headerBinding.main.visibility)
        tap(picker.binding.secondListView, 1) // 新北市
        tap(picker.binding.listView, 0) // 板橋區
        val answer = shadowOf(picker)
        // Because the single tap already produced a result, no confirm button was needed.
        assertEquals(300, answer.resultCode)
        // Robolectric does not pass results between activities built separately, so the editor's
        // result handler is invoked directly with the picker's code and intent.
        shadowOf(editor).receiveResult(started.intent, answer.resultCode, answer.resultIntent)
        // The view shows the region name followed by the area name, with no separator.
        assertEquals("新北市板橋區", editor.binding.interviewAreaView.text.toString())

        // The remaining fields are filled so that confirming sends the invitation instead of
        // stopping on an empty input.
        editor.binding.interviewTimeView.text = "2026/12/20 10:00"
        editor.binding.interviewAddressView.setText("新北市板橋區文化路一段")
        editor.binding.contactNameView.setText("王經理")
        editor.binding.confirmButton.performClick()
        // takeIf yields null until the editor is finishing, which the wait treats as not yet done.
        ClientLogin.waitFor { editor.isFinishing.takeIf { it } } // sent
        // The server records the chosen area by its code, not by its name.
        assertEquals("3001002002", server.lastInterviewArea())
    }

    @Test
    fun theInterviewAreaIsCountedUnderItsRegionInThePicker() {
        val editor = openInterviewEditor()
        // Before any pick, the editor shows the job's own area.
        assertEquals("臺北市信義區", editor.binding.interviewAreaView.text.toString()) // the job's area

        editor.binding.interviewAreaView.performClick()
        val started = shadowOf(editor).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SearchLiveAreaActivity::class.java, started.intent).also { screens += it }.setup().get()
        val regions = picker.binding.secondListView
        regions.measure(0, 0)
        regions.layout(0, 0, 1000, 2000)
        val taipei = regions.findViewHolderForAdapterPosition(0) as MonthFilterAdapter.MonthViewHolder
        assertEquals("臺北市", taipei.title.text.toString())
        // The count is shown on the first region row and reads 1, the one area already chosen
        // beneath it.
        assertEquals(View.VISIBLE, taipei.count.visibility)
        assertEquals("1", taipei.count.text.toString())
    }

    @Test
    fun aboveItsLimitThePickerRefusesAnotherArea() {
        SeededLogin.logIn(server)
        loadMenu()
        // An empty value means nothing is preselected, and maxSel allows two areas.
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchLiveAreaActivity::class.java)
            .putExtra("title", "居住地區").putExtra("value", "").putExtra("maxSel", 2)
        val picker = Robolectric.buildActivity(SearchLiveAreaActivity::class.java, intent).also { screens += it }.setup().get()
        tap(picker.binding.secondListView, 0) // 臺北市
        tap(picker.binding.listView, 0) // 大安區
        tap(picker.binding.listView, 1) // 信義區
        tap(picker.binding.secondListView, 1) // 新北市
        tap(picker.binding.listView, 0) // 板橋區: a third, refused
        // The counter reads chosen areas over the limit and stays at 2/2 after the third tap, so
        // the refused area was never added.
        assertEquals("確定送出 2/2", picker.binding.headerBinding.button1.text.toString())

        picker.binding.headerBinding.button1.performClick()
        val answer = shadowOf(picker)
        assertEquals(300, answer.resultCode)
        // The value is a comma-joined list of area codes; it is compared as a set because the
        // order of the codes is not checked.
        assertEquals(setOf("3001001003", "3001001007"), answer.resultIntent.getStringExtra("value")!!.split(",").toSet())
    }
}
