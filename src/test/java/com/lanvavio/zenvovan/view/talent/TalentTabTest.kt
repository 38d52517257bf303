package com.lanvavio.zenvovan.view.talent

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import app.menu.MainTabsFragment
import app.talent.CollectTalentFragment
import app.talent.RecommendTalentFragment
import app.talent.TalentSearchFragment
import app.talent.ui.TalentListAdapter
import app.talent.ui.TalentViewHolder
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The main screen's talent tab against the stand-in server, logged in with the seeded account: it
 * lists the recommended talents, a keyword search lists the matches, and a talent collected from
 * the recommend page shows in the collect page.
 */
@RunWith(RobolectricTestRunner::class)
class TalentTabTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun closeMainScreen() {
        mainScreen.pause().stop().destroy()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openTab(): MainTabsFragment {
        val main = mainScreen.setup().get()
        main.binding.secondMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id) as MainTabsFragment
    }

    private fun names(adapter: TalentListAdapter) = adapter.talentList.filter { it.m_id != 0 }.map { it.name }

    /** The names a page lists, or none while its view (and adapter) is not made yet. */
    private fun names(page: () -> TalentListAdapter) = runCatching { names(page()) }.getOrDefault(emptyList())

    private fun recommendPage(tab: MainTabsFragment): RecommendTalentFragment {
        val page = tab.fragments[0] as RecommendTalentFragment
        waitFor { names { page.applyCollectVisitAdapter }.isNotEmpty() }
        return page
    }

    @Test
    fun theTabListsTheRecommendedTalents() {
        val page = recommendPage(openTab())

        assertEquals(listOf("陳怡君", "張家豪", "黃雅婷"), names(page.applyCollectVisitAdapter))
    }

    @Test
    fun aKeywordSearchListsTheMatches() {
        val page = openTab().fragments[1] as TalentSearchFragment
        waitFor { names { page.applyCollectVisitAdapter }.size == 3 }

        // The filter screen hands its conditions back with result code 31.
        page.onActivityResult(31, 31, Intent().putExtra("SearchText", "咖啡"))
        waitFor { names(page.applyCollectVisitAdapter) == listOf("陳怡君") }
    }

    @Test
    fun aCollectedTalentShowsInTheCollectPage() {
        val tab = openTab()
        val collectPage = tab.fragments[2] as CollectTalentFragment
        waitFor { names { collectPage.applyCollectVisitAdapter } == listOf("張家豪") }
        val adapter = recommendPage(tab).applyCollectVisitAdapter

        val position = adapter.talentList.indexOfFirst { it.name == "陳怡君" }
        val row = adapter.createViewHolder(FrameLayout(tab.requireContext()), adapter.getItemViewType(position)) as TalentViewHolder
        adapter.bindViewHolder(row, position)
        row.binding.favoriteImage.performClick()

        waitFor { names(collectPage.applyCollectVisitAdapter) == listOf("張家豪", "陳怡君") }
    }
}
