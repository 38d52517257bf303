/*
 * Robolectric tests for the visited page of the main screen's talent tab and the filter screen
 * (AdvanceMenu) it starts for a result, run against the shared stub server after a seeded login.
 * Each test sets up MainActivity and opens the visited page. It waits for the two seeded visitors,
 * then taps the filter label. It builds AdvanceMenu from the exact intent that tap started, picks
 * entries, confirms, and passes the menu's result code and intent back to MainActivity through its
 * shadow. It then polls the page's names until the expected narrowed or widened list appears. Some
 * tests skip the menu and feed MainActivity a hand-built result with code 31, the code the menu
 * itself returns.
 */
package com.lanvavio.zenvovan.view.talent

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.talent.VisitTalentFragment
import app.talent.ui.TalentListAdapter
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import stubserver.StubServer
import java.time.Duration

/**
 * The visited talents' filter label opens the advanced filter; an education picked there and
 * confirmed reloads the visited list with only the talents of that education; a whole region as
 * the place of living keeps the talents living in its areas; the place of living, language and
 * expertise picked through their menus narrow it too, and clear-all widens it again.
 */
@RunWith(RobolectricTestRunner::class)
class VisitTalentFilterTest {

    /**
     * Each activity controller built here is added to screens, which closeScreens closes after
     * every test.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeScreens() = screens.close()

    /**
     * JUnit creates a new instance for each test, so this field reset runs before every test and
     * before logIn uses the server.
     */
    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
        // The menus the filter's rows list, loaded as the app does at launch.
        val versionCheck: VersionCheckManager = GlobalContext.get().get()
        versionCheck.checkSearchMenu()
        // takeIf turns an empty education menu into null, so the wait lasts until the search menus
        // have been loaded.
        ClientLogin.waitFor { versionCheck.localAppCheckMenu.education.takeIf { it.isNotEmpty() } }
    }

    /**
     * Only built here; each test calls setup() itself, so the activity is created after logIn has
     * run.
     */
    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }

    /**
     * Skips rows whose m_id is 0 and keeps the names. Any failure, such as no view or no adapter
     * yet, gives an empty list, so a waiting condition simply stays false.
     */
    private fun names(page: VisitTalentFragment) = runCatching {
        val list = page.requireView().findViewById<XRecyclerView>(R.id.list_view)!!
        (list.adapter as TalentListAdapter).talentList.filter { it.m_id != 0 }.map { it.name }
    }.getOrDefault(emptyList())

    /** The visited page, once it lists both visitors, and the filter its header opens. */
    private fun openVisitedFilter(main: MainActivity): Pair<VisitTalentFragment, ShadowActivity.IntentForResult> {
        val page = TalentTab.open(main).fragments[3] as VisitTalentFragment
        // The full list, in this order, is the baseline that every filter test narrows or
        // restores.
        waitFor { names(page) == listOf("陳怡君", "張家豪") }

        val label = page.requireView().findViewById<TextView>(R.id.description_text_822)!!
        // Running the main looper lets layout pass; a nonzero width shows the label was laid out
        // where it can be tapped.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(label.width > 0) // its filter mark
        label.performClick()
        // The tap starts the filter for a result; the recorded start supplies both the menu's
        // intent and the intent to route the result back to.
        return page to shadowOf(main).nextStartedActivityForResult
    }

    /** The filter as the visited page's label opens it. */
    private fun openMenu(main: MainActivity): Triple<VisitTalentFragment, ShadowActivity.IntentForResult, AdvanceMenu> {
        val (page, started) = openVisitedFilter(main)
        // Built from the started intent, the menu begins with whatever filter the page already
        // holds.
        return Triple(page, started, Robolectric.buildActivity(AdvanceMenu::class.java, started.intent).setup().get())
    }

    /** A row's menu: the entry shown as [entry] among the first group's is picked and handed back to the filter. */
    private fun pick(menu: AdvanceMenu, row: View, entry: String) {
        // Lets work posted to the main looper in the next second run before the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick()
        TalentTab.pickInSearchMenu(menu, entry)
    }

    private fun confirm(main: MainActivity, started: ShadowActivity.IntentForResult, menu: AdvanceMenu) {
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm button is checked for width so the tap goes to a laid-out button.
        assertTrue(menu.binding.headerRow.secondButton.width > 0) // 確定 beside 清除
        menu.binding.headerRow.secondButton.performClick()
        // Delivers the menu's answer to MainActivity as if the menu had finished, which is what
        // triggers the page's reload.
        shadowOf(main).receiveResult(started.intent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
    }

    @Test
    fun aDistrictPickedAsPlaceOfLivingNarrowsTheVisitedList() {
        val main = mainScreen.setup().get()
        val (page, started, menu) = openMenu(main)
        pick(menu, menu.binding.sectionTwo, "信義區")
        // The row's text shows the district before anything is confirmed.
        assertEquals("信義區", menu.binding.advancedFilterMenuLiveAreaViewTxtvText.text.toString())
        confirm(main, started, menu)
        waitFor { names(page) == listOf("陳怡君") }
    }

    @Test
    fun aLanguagePickedNarrowsTheVisitedList() {
        val main = mainScreen.setup().get()
        val (page, started, menu) = openMenu(main)
        pick(menu, menu.binding.sectionOne, "英文-精通")
        assertEquals(View.VISIBLE, menu.binding.optionText.visibility) // its clear
        confirm(main, started, menu)
        waitFor { names(page) == listOf("陳怡君") }
    }

    /** A group's clear mark shows (the close mark) while something is picked, and clears the group. */
    @Test
    fun aGroupsClearMarkClearsItsPick() {
        val (_, _, menu) = openMenu(mainScreen.setup().get())
        // Sets the group's value directly, without tapping a chip, so only the clear mark's
        // behaviour is under test.
        menu.binding.selectionOne.setValue("1")
        val clear = menu.binding.selectionOne.findViewById<ImageView>(R.id.clear_Btn)!!
        assertTrue(clear.isShown && clear.drawable != null)
        clear.performClick()
        assertEquals("", menu.binding.selectionOne.getValue())
    }

    @Test
    fun anExpertisePickedNarrowsTheVisitedList() {
        val main = mainScreen.setup().get()
        val (page, started, menu) = openMenu(main)
        pick(menu, menu.binding.header, "Excel")
        confirm(main, started, menu)
        waitFor { names(page) == listOf("張家豪") }
    }

    @Test
    fun aWorkExperienceDetailPickedIsHandedBack() {
        val main = mainScreen.setup().get()
        val (_, _, menu) = openMenu(main)
        pick(menu, menu.binding.emailField, "咖啡師")
        assertEquals("咖啡師", menu.binding.emailField.text.toString())
        // Only the menu's own result is checked here; nothing is passed back to MainActivity.
        menu.binding.headerRow.secondButton.performClick()
        assertEquals("2003001001", shadowOf(menu).resultIntent.getStringExtra("workExpDetailListValue"))
    }

    @Test
    fun clearAllWidensTheFilteredListAgain() {
        val main = mainScreen.setup().get()
        val (page, started) = openVisitedFilter(main)
        // The same code and extras the menu returns for 高中, injected without building the menu.
        shadowOf(main).receiveResult(started.intent, 31, Intent().putExtra("education", "3").putExtra("educationText", "高中"))
        waitFor { names(page) == listOf("張家豪") }

        page.requireView().findViewById<TextView>(R.id.description_text_822)!!.performClick()
        val again = shadowOf(main).nextStartedActivityForResult
        // The reopened filter carries the education already applied, so the menu starts with it
        // picked.
        assertEquals("3", again.intent.getStringExtra("education"))
        val menu = Robolectric.buildActivity(AdvanceMenu::class.java, again.intent).setup().get()
        // Clearing everything and confirming hands back a filter with nothing picked, so both
        // visitors return.
        menu.binding.headerRow.content.performClick()
        confirm(main, again, menu)
        waitFor { names(page) == listOf("陳怡君", "張家豪") }
    }

    @Test
    fun anEducationPickedInTheFilterNarrowsTheVisitedList() {
        val main = mainScreen.setup().get()
        val (page, started) = openVisitedFilter(main)
        assertEquals(AdvanceMenu::class.java.name, started.intent.component?.className)

        val menu = Robolectric.buildActivity(AdvanceMenu::class.java, started.intent).also { screens += it }.setup().get()
        val education = menu.binding.selectionTwo.selectionBinding.recyclerView
        // Waits for the education options to arrive before laying the list out.
        waitFor { (education.adapter?.itemCount ?: 0) > 0 }
        education.measure(0, 0)
        // The list is measured and laid out by hand so its rows exist as children to search.
        education.layout(0, 0, 1080, 1920)
        val highSchool = (0 until education.childCount)
            .map { education.getChildAt(it).findViewById<TextView>(R.id.tv_custom_selection_text)!! }
            .first { it.text == "高中" }
        highSchool.performClick()
        menu.binding.headerRow.secondButton.performClick()

        val shadowMenu = shadowOf(menu)
        // 31 is the result code the page's filter result is delivered under, as the tests that
        // inject results also use.
        assertEquals(31, shadowMenu.resultCode)
        assertEquals("3", shadowMenu.resultIntent.getStringExtra("education"))
        shadowOf(main).receiveResult(started.intent, shadowMenu.resultCode, shadowMenu.resultIntent)
        waitFor { names(page) == listOf("張家豪") }
    }

    @Test
    fun aWholeRegionChosenAsPlaceOfLivingKeepsTheTalentsOfItsAreas() {
        val main = mainScreen.setup().get()
        val (page, started) = openVisitedFilter(main)
        // the filter's answer with a whole region (臺北市, 3001001) as the place of living
        shadowOf(main).receiveResult(started.intent, 31, Intent().putExtra("location", "3001001").putExtra("locationText", "臺北市"))
        waitFor { names(page) == listOf("陳怡君") } // lives in 臺北市信義區 (3001001007)
    }

    /** 不拘 tapped after another work experience is the only pick, and the filter hands back just it. */
    @Test
    fun noPreferenceTappedAfterAWorkExperienceIsHandedBackAlone() {
        val (_, _, menu) = openMenu(mainScreen.setup().get())
        val workExp = menu.binding.selectionSeven.selectionBinding.recyclerView
        waitFor { (workExp.adapter?.itemCount ?: 0) > 0 }
        // Each lookup lays the list out again, so rows reflect the state left by the previous tap.
        fun chip(text: String): TextView {
            workExp.measure(0, 0)
            workExp.layout(0, 0, 1080, 1920)
            return (0 until workExp.childCount)
                .map { workExp.getChildAt(it).findViewById<TextView>(R.id.tv_custom_selection_text)!! }
                .first { it.text.toString() == text }
        }
        chip("1年以上").performClick()
        // 不拘 is tapped after 1年以上 has been picked, so the assertion below shows the earlier pick
        // being dropped.
        chip("不拘").performClick()
        menu.binding.headerRow.secondButton.performClick()

        // Only 不拘's value is handed back, not the 1年以上 picked before it.
        assertEquals("0", shadowOf(menu).resultIntent.getStringExtra("workExp"))
    }
}
