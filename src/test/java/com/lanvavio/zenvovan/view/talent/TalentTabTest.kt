package com.lanvavio.zenvovan.view.talent

import android.content.Intent
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import org.koin.core.context.GlobalContext
import android.widget.FrameLayout
import app.menu.MainTabsFragment
import app.state.TalentListState
import app.talent.CollectTalentFragment
import app.talent.RecommendTalentFragment
import app.talent.TalentSearchFragment
import app.talent.ui.TalentListAdapter
import app.talent.ui.ViewHolderBinding
import app.talent.ui.ViewType
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.After
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.lanvavio.zenvovan.view.collectFolder.viewHolder.CollectFolderViewHolder
import org.junit.Assert.assertEquals
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.messages.ChatMenu
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The main screen's talent tab against the stand-in server, logged in with the seeded account: it
 * lists the recommended talents, a keyword search lists the matches, a talent collected from the
 * recommend page shows in the collect page, and one blocked in the chat opened from that page is
 * gone from it on return; a collect from the collect page asks for a rating. The search page's
 * job-type, area and filter labels open their pickers, whose answers narrow its list and badge them.
 */
@RunWith(RobolectricTestRunner::class)
class TalentTabTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
        // The hearts' global store starts empty, as in a new process (tests share one).
        app.talent.state.TalentMenuStore.talentIds.clear()
    }

    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun closeMainScreen() {
        mainScreen.pause().stop().destroy()
    }

    private fun openTab(): MainTabsFragment = TalentTab.open(mainScreen.setup().get())

    /** 張家豪 as one the hearts' store does not hold (the main screen's version answer in, then let go), so his heart collects. */
    private fun forgetHisHeart() {
        waitFor { app.talent.state.TalentMenuStore.talentIds.isNotEmpty() }
        app.talent.state.TalentMenuStore.talentIds.clear()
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

    /** A refused company's card on the recommend page offers 立即驗證 (app.ui.VerifyStatus: the action shows for not verified and refused), which opens the verification screen. */
    @Test
    fun aRefusedCompanysCardOffersToVerifyAgain() {
        server.setCompanyVerifyStatus("3")
        val page = recommendPage(openTab())
        // The card joins a list refreshed after the status has loaded (TalentViewModel.addVerifyHintDataIfNeed).
        waitFor { page.talentViewModel.getCompanyVerifyStatusResult().value != null }
        page.refreshData()
        val adapter = page.applyCollectVisitAdapter
        waitFor { adapter.talentList.any { it.jobVacanciesType == ViewType.NOT_VERIFY_WARNING } }
        val position = adapter.talentList.indexOfFirst { it.jobVacanciesType == ViewType.NOT_VERIFY_WARNING }
        val card = adapter.createViewHolder(FrameLayout(page.requireContext()), adapter.getItemViewType(position)) as app.talent.ui.CallbackViewHolder
        adapter.bindViewHolder(card, position)
        assertEquals(listOf("驗證未通過", "立即驗證"), listOf(card.binding.valueText.text.toString(), card.binding.subtitleText.text.toString()))

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        card.binding.subtitleText.performClick()
        assertEquals("com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity", shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
    }

    /** Without a paid plan (the plan page shows none) a talent's row offers the plans: 您尚未付費, whose 前往付費 opens the pay page. */
    @Test
    fun withoutAPaidPlanATalentsRowOffersThePlans() {
        val page = recommendPage(openTab())
        TalentTab.row(page, "張家豪") { page.applyCollectVisitAdapter }.binding.itemLayout.performClick()

        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("您尚未付費", shadowOf(dialog).title.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
    }

    /** The recommend page's ad row shows the server's ad; a tap opens its link in the app's web page. */
    @Test
    fun theAdRowOpensItsLink() {
        val page = recommendPage(openTab())
        val adapter = page.applyCollectVisitAdapter
        val position = adapter.talentList.indexOfFirst { it.jobVacanciesType == ViewType.BANNER }
        val row = adapter.createViewHolder(FrameLayout(page.requireContext()), adapter.getItemViewType(position)) as ViewHolderBinding
        adapter.bindViewHolder(row, position)
        val banner = row.binding.adBanner
        assertEquals(listOf("徵才小幫手", "刊登職缺免費曝光一週", "立即了解"),
            listOf(R.id.tv_title, R.id.tv_content, R.id.tv_date).map { banner.findViewById<TextView>(it)!!.text.toString() })

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        banner.getChildAt(0).performClick()
        val web = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals("com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl", web.component!!.className)
        assertEquals("https://sunrise-cafe.example/hire", web.getStringExtra("webUrl"))
    }

    /** A page's text ad shows the server's side label and title; a tap opens its link and is counted. */
    private fun theTextAdOpensItsLink(page: androidx.fragment.app.Fragment) {
        val ad = page.requireView().findViewById<View>(R.id.header_layout_309)!!
        fun texts() = listOf(R.id.ad_side, R.id.ad_title).map { ad.findViewById<TextView>(it)!!.text.toString() }
        waitFor { texts() != listOf("", "") }
        assertEquals(listOf("推薦", "升級方案，解鎖更多人才聯絡方式"), texts())
        assertEquals(View.VISIBLE, ad.visibility)

        ad.performClick()
        val web = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://sunrise-cafe.example/plan", web.action to web.dataString)
        waitFor { server.counted("adClick:21") == 1 }
    }

    @Test
    fun theRecommendPagesTextAdOpensItsLink() = theTextAdOpensItsLink(openTab().fragments[0])

    @Test
    fun theVisitedPagesTextAdOpensItsLink() = theTextAdOpensItsLink(openTab().fragments[3])

    /** A keyword typed in the search page's filter (handed back as "SearchText", result 31) lists the matches. */
    @Test
    fun aKeywordSearchListsTheMatches() {
        val (main, page) = searchPage()
        filterSearchPage(main, page) { it.binding.nameField.setText("咖啡") }
        waitFor { names(page.applyCollectVisitAdapter) == listOf("陳怡君") }
    }

    /** A keyword typed in the filter that matches nobody shows the search page's empty page. */
    @Test
    fun aSearchWithNothingMatchingShowsTheEmptyPage() {
        val (main, page) = searchPage()
        val emptyPage = page.requireView().findViewById<View>(R.id.layout_empty_page)!!
        assertEquals(View.GONE, emptyPage.visibility)

        filterSearchPage(main, page) { it.binding.nameField.setText("潛水教練") }
        waitFor { emptyPage.visibility == View.VISIBLE }
    }

    /** The empty page's 清除重置 drops the search's conditions: the page hides and the filter badge clears. */
    @Test
    fun theEmptyPagesButtonClearsTheSearch() {
        val (main, page) = searchPage()
        val emptyPage = page.requireView().findViewById<View>(R.id.layout_empty_page)!!
        filterSearchPage(main, page) { it.binding.nameField.setText("潛水教練") }
        waitFor { emptyPage.visibility == View.VISIBLE }

        emptyPage.findViewById<Button>(R.id.name_135)!!.performClick()

        waitFor { emptyPage.visibility == View.GONE }
        assertEquals("null", badge(page, R.id.text_filter_count))
    }

    /** The main screen made again by the system (as after a rotation) restores the tab's pages without a pager; they make their lists, and the tab lists its talents. */
    @Test
    fun thePagesMadeAgainByTheSystemListTheirTalents() {
        openTab()
        mainScreen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val tab = mainScreen.get().supportFragmentManager.findFragmentById(mainScreen.get().binding.fragmentContainer.id) as MainTabsFragment
        val collectPage = tab.fragments[2] as CollectTalentFragment
        waitFor { names { collectPage.applyCollectVisitAdapter } == listOf("張家豪") }
    }

    @Test
    fun aCollectedTalentShowsInTheCollectPage() {
        val tab = openTab()
        val collectPage = tab.fragments[2] as CollectTalentFragment
        waitFor { names { collectPage.applyCollectVisitAdapter } == listOf("張家豪") }
        val page = recommendPage(tab)

        TalentTab.row(page, "陳怡君") { page.applyCollectVisitAdapter }.binding.favoriteImage.performClick()

        waitFor { names(collectPage.applyCollectVisitAdapter) == listOf("張家豪", "陳怡君") }
    }

    /** A talent messaged from the recommend page and blocked in that chat is gone from the page on return. */
    @Test
    fun aTalentBlockedInTheChatLeavesTheRecommendPageOnReturn() {
        val page = recommendPage(openTab())
        page.onJobSelected("501", "咖啡師")
        TalentTab.row(page, "陳怡君") { page.applyCollectVisitAdapter }.binding.actionButton.performClick()
        val chatScreen = Robolectric.buildActivity(MessagesActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity)
        mainScreen.pause().stop()
        val chat = chatScreen.setup().get()
        ChatMenu.block(chat)

        chatScreen.pause().stop().destroy()
        mainScreen.restart().resume()

        // 陳怡君 was the job's only recommended talent: the page is left without any.
        waitFor { page.talentViewModel.getGetRecommendListResult().value == TalentListState.Initial }
    }

    @Test
    fun theRecommendPageOpensAgainOnTheJobLastChosen() {
        val first = Robolectric.buildActivity(MainActivity::class.java)
        val page = recommendPage(TalentTab.open(first.setup().get()))
        waitFor { page.recommendAdapter.jobs.isNotEmpty() }
        val row = page.recommendAdapter.createViewHolder(FrameLayout(page.requireContext()), 0)
        page.recommendAdapter.bindViewHolder(row, 0)
        row.itemView.performClick()
        waitFor { names(page.applyCollectVisitAdapter) == listOf("陳怡君") }
        first.pause().stop().destroy()

        val again = recommendPage(openTab())
        waitFor { names(again.applyCollectVisitAdapter) == listOf("陳怡君") }
    }

    /** A second tap on the recommend page's heart uncollects her: the heart empties and the collect page lets her go. */
    @Test
    fun aSecondTapOnAHeartUncollectsTheTalentAndEmptiesTheHeart() {
        val tab = openTab()
        val collectPage = tab.fragments[2] as CollectTalentFragment
        val page = recommendPage(tab)
        fun heart() = TalentTab.row(page, "陳怡君") { page.applyCollectVisitAdapter }.binding.favoriteImage
        fun shows() = shadowOf(heart().drawable).createdFromResId
        heart().performClick()
        waitFor { shows() == R.drawable.ic_favorite_on }
        waitFor { page.parentFragmentManager.findFragmentByTag("AskScore") != null }
        waitFor { names(collectPage.applyCollectVisitAdapter) == listOf("張家豪", "陳怡君") }

        heart().performClick()
        waitFor { shows() == R.drawable.ic_favorite_off }
        assertEquals(false, server.collectedTalents().contains(9001))
        waitFor { names(collectPage.applyCollectVisitAdapter) == listOf("張家豪") }
    }

    /** A heart tapped on the search page fills once the talent is collected and the collect page lists her; a second tap uncollects and empties it. */
    @Test
    fun aHeartOnTheSearchPageCollectsAndASecondTapUncollects() {
        val tab = openTab()
        val page = tab.fragments[1] as TalentSearchFragment
        val collectPage = tab.fragments[2] as CollectTalentFragment
        waitFor { names { collectPage.applyCollectVisitAdapter } == listOf("張家豪") }
        fun heart() = TalentTab.row(page, "陳怡君") { page.applyCollectVisitAdapter }.binding.favoriteImage
        fun shows() = shadowOf(heart().drawable).createdFromResId
        heart().performClick()
        waitFor { shows() == R.drawable.ic_favorite_on }
        assertEquals(true, server.collectedTalents().contains(9001))
        waitFor { names(collectPage.applyCollectVisitAdapter) == listOf("張家豪", "陳怡君") }
        waitFor { page.parentFragmentManager.findFragmentByTag("AskScore") != null }

        heart().performClick()
        waitFor { shows() == R.drawable.ic_favorite_off }
        assertEquals(false, server.collectedTalents().contains(9001))
        waitFor { names(collectPage.applyCollectVisitAdapter) == listOf("張家豪") }
    }

    @Test
    fun aTalentCollectedFromTheVisitedPageShowsAFullHeart() {
        val page = openTab().fragments[3] as app.talent.VisitTalentFragment
        fun heart() = TalentTab.row(page, "陳怡君") {
            page.requireView().findViewById<RecyclerView>(R.id.list_view)!!.adapter as TalentListAdapter
        }.binding.favoriteImage
        heart().performClick()
        waitFor { shadowOf(heart().drawable).createdFromResId == R.drawable.ic_favorite_on }
        assertEquals(true, server.collectedTalents().contains(9001))
        // As in the collect page, a collect asks for a rating, and its snack bar's 移動 opens her in CollectFolder.
        waitFor { page.parentFragmentManager.findFragmentByTag("AskScore") != null }
        val main = page.requireActivity()
        waitFor { main.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) }.performClick()
        val folders = shadowOf(main).nextStartedActivity
        assertEquals(CollectFolder::class.java.name, folders.component?.className)
        assertEquals("9001", folders.getStringExtra("talent_id"))
    }

    /**
     * 張家豪 was collected before the app started (in the seed): once the version check the start
     * runs has answered, the collect page shows him with a full heart.
     */
    @Test
    fun aTalentCollectedBeforeTheStartShowsAFullHeart() {
        val page = openTab().fragments[2] as CollectTalentFragment
        // The start's version check (VersionCheckObserver on the process's ON_START); tests share one
        // observer, whose manager is an earlier test's, so the check runs on this app's manager.
        GlobalContext.get().get<VersionCheckManager>().checkVersion()

        waitFor {
            val heart = TalentTab.row(page, "張家豪") { page.applyCollectVisitAdapter }.binding.favoriteImage
            shadowOf(heart.drawable).createdFromResId == R.drawable.ic_favorite_on
        }
    }

    /** The collect page, where 張家豪's heart, let go after the version answer, is tapped to collect him. */
    private fun collectHimOnTheCollectPage(): CollectTalentFragment {
        val page = openTab().fragments[2] as CollectTalentFragment
        waitFor { names { page.applyCollectVisitAdapter } == listOf("張家豪") }
        forgetHisHeart()
        TalentTab.row(page, "張家豪") { page.applyCollectVisitAdapter }.binding.favoriteImage.performClick()
        return page
    }

    /** A talent collected from the collect page asks for a rating (the store's prompt). */
    @Test
    fun aCollectInTheCollectPageAsksForARating() {
        val page = collectHimOnTheCollectPage()
        waitFor { page.parentFragmentManager.findFragmentByTag("AskScore") != null }
    }

    /**
     * A collect on the collect page shows the main screen's snack bar; its 移動 opens CollectFolder,
     * where a new folder is made and picked: back on the collect page, it shows that folder listing him.
     */
    @Test
    fun theCollectSnackBarMovesTheTalentToAnotherFolder() {
        val page = collectHimOnTheCollectPage()
        val main = page.requireActivity()
        waitFor { main.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) }.performClick()

        val started = shadowOf(main).nextStartedActivityForResult
        val folders = Robolectric.buildActivity(CollectFolder::class.java, started.intent).setup().get()
        TalentTab.addAndPickFolder(folders, "店長候選")
        waitFor { folders.isFinishing }
        shadowOf(main).receiveResult(started.intent, shadowOf(folders).resultCode, shadowOf(folders).resultIntent)

        // Back on the page, it shows the folder he went to (remembered), which lists him; the snack bar says so.
        waitFor { page.binding.priceText.text.toString() == "店長候選" && names(page.applyCollectVisitAdapter) == listOf("張家豪") }
        waitFor { main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == "已收藏至「店長候選」" }
    }

    /**
     * The collect page's folder label opens the folder manager: a folder renamed there and picked
     * (its check) is the page's folder again, under its new name, and lists her.
     */
    @Test
    fun theFolderLabelOpensTheFolderManagerWhereAFolderIsRenamedAndPicked() {
        val page = openTab().fragments[2] as CollectTalentFragment
        waitFor { names { page.applyCollectVisitAdapter } == listOf("張家豪") }
        page.binding.priceText.performClick()

        val started = shadowOf(page.requireActivity()).nextStartedActivityForResult
        val folders = Robolectric.buildActivity(CollectFolder::class.java, started.intent).setup().get()
        val adapter = folders.folderAdapter
        fun row(): CollectFolderViewHolder {
            val row = adapter.createViewHolder(FrameLayout(folders), adapter.getItemViewType(0)) as CollectFolderViewHolder
            adapter.bindViewHolder(row, 0)
            return row
        }
        waitFor { adapter.itemCount == 1 }
        folders.binding.etFolderName.setText("店長")
        row().binding.rootLayout.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_rename)!!.performClick()
        waitFor { (adapter.menuDataList[0] as CollectFoldersMenuData).text == "店長" }
        row().binding.iconImage.performClick()

        shadowOf(page.requireActivity()).receiveResult(started.intent, shadowOf(folders).resultCode, shadowOf(folders).resultIntent)
        assertEquals("店長", page.binding.priceText.text.toString())
        waitFor { names(page.applyCollectVisitAdapter) == listOf("張家豪") }
        assertEquals("店長", server.folderOf(9002))
    }

    /** The collect page's folder deleted in the folder manager: back on the page, it shows the folder left, empty (its empty page). */
    @Test
    fun aFolderDeletedInTheFolderManagerLeavesTheCollectPageOnReturn() {
        val page = openTab().fragments[2] as CollectTalentFragment
        waitFor { names { page.applyCollectVisitAdapter } == listOf("張家豪") }
        page.binding.priceText.performClick()
        val folders = Robolectric.buildActivity(CollectFolder::class.java, shadowOf(page.requireActivity()).nextStartedActivityForResult.intent).setup().get()
        mainScreen.pause().stop()
        folders.binding.etFolderName.setText("備用")
        folders.binding.ivAddFolder.performClick()
        val adapter = folders.folderAdapter
        waitFor { adapter.itemCount == 2 }
        val row = adapter.createViewHolder(FrameLayout(folders), adapter.getItemViewType(0)) as CollectFolderViewHolder
        adapter.bindViewHolder(row, 0)
        row.binding.rootLayout.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete)!!.performClick()
        waitFor { adapter.itemCount == 1 }

        folders.finish()
        mainScreen.restart().resume()
        waitFor { page.binding.priceText.text.toString() == "備用" && page.binding.headerBinding.scrollView.visibility == View.VISIBLE }
    }

    /** The search page, once it lists all three talents, with the menus its pickers list loaded as at launch. */
    private fun searchPage(): Pair<MainActivity, TalentSearchFragment> {
        val versionCheck: VersionCheckManager = GlobalContext.get().get()
        versionCheck.checkSearchMenu()
        waitFor { versionCheck.localAppCheckMenu.education.takeIf { it.isNotEmpty() } }
        val main = mainScreen.setup().get()
        val page = TalentTab.open(main).fragments[1] as TalentSearchFragment
        waitFor { names { page.applyCollectVisitAdapter }.size == 3 }
        return main to page
    }

    /** Opens the search page's advanced filter, has [pick] choose in it, confirms and hands its answer back to the page. */
    private fun filterSearchPage(main: MainActivity, page: TalentSearchFragment, pick: (AdvanceMenu) -> Unit) {
        page.requireView().findViewById<View>(R.id.cons_layout_filter)!!.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val menu = Robolectric.buildActivity(AdvanceMenu::class.java, started.intent).setup().get()
        pick(menu)
        menu.binding.headerRow.secondButton.performClick()
        shadowOf(main).receiveResult(started.intent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
    }

    /** In the advanced filter [menu], taps the education [entry]. */
    private fun pickEducation(menu: AdvanceMenu, entry: String) = pickIn(menu.binding.selectionTwo, entry)

    /** The filter's work-experience detail (its row opens the job-type menu once the clock has passed the click guard). */
    private fun pickWorkExperienceDetail(menu: AdvanceMenu, jobType: String) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        menu.binding.emailField.performClick()
        TalentTab.pickInSearchMenu(menu, jobType)
    }

    /** Taps the [entry] of one of the advanced filter's choice groups. */
    private fun pickIn(group: com.lanvavio.zenvovan.utils.customView.CustomSelection, entry: String) {
        val entries = group.selectionBinding.recyclerView
        waitFor { (entries.adapter?.itemCount ?: 0) > 0 }
        entries.measure(0, 0)
        entries.layout(0, 0, 1080, 1920)
        (0 until entries.childCount).map { entries.getChildAt(it).findViewById<TextView>(R.id.tv_custom_selection_text)!! }
            .first { it.text == entry }.performClick()
    }

    /** Taps the page's condition [label], picks [entry] in the picker it opens and hands the answer back. */
    private fun pick(main: MainActivity, page: TalentSearchFragment, label: Int, entry: String) {
        page.requireView().findViewById<View>(label)!!.performClick()
        TalentTab.pickInSearchMenu(main, entry)
    }

    private fun badge(page: TalentSearchFragment, id: Int) =
        page.requireView().findViewById<TextView>(id)!!.takeIf { it.visibility == View.VISIBLE }?.text.toString()

    @Test
    fun aJobTypePickedOnTheSearchPageNarrowsItsList() {
        val (main, page) = searchPage()
        pick(main, page, R.id.cons_layout_job_type, "咖啡師")
        waitFor { names(page.applyCollectVisitAdapter) == listOf("陳怡君") }
        assertEquals("1", badge(page, R.id.text_job_type_count))
    }

    /** The job type cleared in its picker (清除, then 確定) widens the list again and hides the badge. */
    @Test
    fun aJobTypeClearedInThePickerWidensTheListAgain() {
        val (main, page) = searchPage()
        pick(main, page, R.id.cons_layout_job_type, "咖啡師")
        waitFor { names(page.applyCollectVisitAdapter) == listOf("陳怡君") }

        page.requireView().findViewById<View>(R.id.cons_layout_job_type)!!.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SearchMenuActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<Button>(R.id.firstButton)!!.apply { assertEquals("清除", text.toString()) }.performClick()
        picker.findViewById<Button>(R.id.secondButton)!!.performClick()
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { names(page.applyCollectVisitAdapter).size == 3 }
        assertEquals("null", badge(page, R.id.text_job_type_count))
    }

    /** A search narrowed by a picked job type is saved to the history (Room), which the record menu lists. */
    @Test
    fun aSearchWithAPickedJobTypeIsListedInTheRecordMenu() {
        app.database.AppDatabaseProvider.instance = null
        val (main, page) = searchPage()
        pick(main, page, R.id.cons_layout_job_type, "咖啡師")
        page.requireView().findViewById<View>(R.id.cons_layout_record)!!.performClick()
        val records = page.requireView().findViewById<RecyclerView>(R.id.recycler_record)!!
        waitFor { records.adapter!!.itemCount == 1 }
        records.measure(0, 0)
        records.layout(0, 0, 1000, 2000)
        assertEquals("咖啡師", records.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.menuItemTitle)!!.text.toString())
    }

    @Test
    fun anAreaPickedOnTheSearchPageNarrowsItsList() {
        val (main, page) = searchPage()
        pick(main, page, R.id.cons_layout_area, "大安區")
        waitFor { names(page.applyCollectVisitAdapter) == listOf("黃雅婷") }
        assertEquals("1", badge(page, R.id.text_area_count))
    }

    /** The filter label opens the advanced filter; an education picked there and confirmed narrows the list. */
    @Test
    fun anEducationPickedInTheSearchPagesFilterNarrowsItsList() {
        val (main, page) = searchPage()
        filterSearchPage(main, page) { pickEducation(it, "高中") }

        waitFor { names(page.applyCollectVisitAdapter) == listOf("張家豪", "黃雅婷") }
        assertEquals("1", badge(page, R.id.text_filter_count))
    }

    /** The search filter's switch (bh "1", 隱藏查看過人才 in the record menu) leaves out the talents whose resume was opened. */
    @Test
    fun theSearchFiltersSwitchHidesTheTalentsWhoseResumeWasOpened() {
        server.setPaidPlan(true)
        val (main, page) = searchPage()
        TalentTab.row(page, "陳怡君") { page.applyCollectVisitAdapter }.binding.itemLayout.performClick()
        val resume = Robolectric.buildActivity(com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup()
        waitFor { resume.get().vallaRiaViewModel.vallaRia.value != null }
        resume.pause().stop().destroy()

        filterSearchPage(main, page) { it.binding.notifySwitch.isChecked = true }
        waitFor { names(page.applyCollectVisitAdapter) == listOf("張家豪", "黃雅婷") }
    }

    /** A work-experience detail picked in the search page's filter (sent as "as") narrows its list. */
    @Test
    fun aWorkExperienceDetailPickedInTheSearchPagesFilterNarrowsItsList() {
        val (main, page) = searchPage()
        filterSearchPage(main, page) { menu ->
            pickWorkExperienceDetail(menu, "咖啡師")
        }

        waitFor { names(page.applyCollectVisitAdapter) == listOf("陳怡君") }
    }

    /** The years picked for the work-experience detail (sent as "ac") narrow the list to the talents with that many years in it. */
    @Test
    fun theYearsPickedForTheWorkExperienceDetailNarrowTheSearchPagesList() {
        val (main, page) = searchPage()
        filterSearchPage(main, page) { menu ->
            pickWorkExperienceDetail(menu, "外場服務人員")
            pickIn(menu.binding.selectionEight, "2年以上")
        }

        waitFor { names(page.applyCollectVisitAdapter) == listOf("張家豪") }
    }

    /** A search tapped in the record menu runs its conditions again: 咖啡師 alone, after 咖啡師 + 大安區 found nobody. */
    @Test
    fun aSearchTappedInTheRecordMenuRunsAgain() {
        app.database.AppDatabaseProvider.instance = null
        val (main, page) = searchPage()
        pick(main, page, R.id.cons_layout_job_type, "咖啡師")
        waitFor { names(page.applyCollectVisitAdapter) == listOf("陳怡君") }
        pick(main, page, R.id.cons_layout_area, "大安區")
        val emptyPage = page.requireView().findViewById<View>(R.id.layout_empty_page)!!
        waitFor { emptyPage.visibility == View.VISIBLE }

        page.requireView().findViewById<View>(R.id.cons_layout_record)!!.performClick()
        val records = page.requireView().findViewById<RecyclerView>(R.id.recycler_record)!!.adapter!!
        waitFor { records.itemCount == 2 }
        val row = records.createViewHolder(FrameLayout(main), 0).also { records.bindViewHolder(it, 1) }.itemView
        assertEquals("咖啡師", row.findViewById<TextView>(R.id.menuItemTitle)!!.text.toString())
        row.performClick()
        waitFor { emptyPage.visibility == View.GONE && page.requireView().findViewById<View>(R.id.recycler_talent)!!.visibility == View.VISIBLE }
        assertEquals(listOf("陳怡君"), names(page.applyCollectVisitAdapter))
    }

    /** A job picked in the visited page's job menu lists that job's visitors: the reopened job 502 has none. */
    @Test
    fun aJobPickedOnTheVisitedPageListsItsVisitors() {
        server.setPaidPlan(true)
        com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository.instance
            .OpenJobs(com.lanvavio.zenvovan.model.data.callApiParameter.OpenJobsParameter("502", "", "")).blockingFirst()
        val page = openTab().fragments[3] as app.talent.VisitTalentFragment
        val menu = page.requireView().findViewById<RecyclerView>(R.id.recycler_view_70e)!!
        waitFor { (menu.adapter?.itemCount ?: 0) == 2 }
        val visitors = page.requireView().findViewById<RecyclerView>(R.id.list_view)!!
        waitFor { visitors.isShown && names(visitors.adapter as TalentListAdapter) == listOf("陳怡君", "張家豪") }
        val title = page.requireView().findViewById<TextView>(R.id.title_8ff)!!

        menu.adapter!!.let { jobs -> jobs.createViewHolder(menu, 0).also { jobs.bindViewHolder(it, 1) } }.itemView.performClick()
        waitFor { title.text.toString() == "暫時沒有來訪記錄" && title.isShown && !visitors.isShown }
    }

    /** A talent uncollected in the collect page (his full heart tapped) leaves its list at once; the last one gone, the empty page shows. */
    @Test
    fun anUncollectInTheCollectPageTakesTheTalentOffTheList() {
        val page = openTab().fragments[2] as CollectTalentFragment
        GlobalContext.get().get<VersionCheckManager>().checkVersion()
        fun heart() = TalentTab.row(page, "張家豪") { page.applyCollectVisitAdapter }.binding.favoriteImage
        waitFor { shadowOf(heart().drawable).createdFromResId == R.drawable.ic_favorite_on }

        heart().performClick()
        waitFor { names(page.applyCollectVisitAdapter).isEmpty() }
        assertEquals(false, server.collectedTalents().contains(9002))
        assertEquals(View.VISIBLE, page.binding.headerBinding.scrollView.visibility)
    }

    /** With no open job the visited page asks a paid account to post one: 前往職缺管理 opens the jobs tab. */
    @Test
    fun withNoOpenJobTheVisitedPageLeadsToTheJobsTab() {
        server.setPaidPlan(true)
        com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository.instance
            .CloseJobs(com.lanvavio.zenvovan.model.data.callApiParameter.CloseJobsParameter("501", "1", "")).blockingFirst()
        val main = mainScreen.setup().get()
        val page = TalentTab.open(main).fragments[3] as app.talent.VisitTalentFragment
        // Its empty page (ScrollBinding): the title and the button.
        val title = page.requireView().findViewById<TextView>(R.id.title_8ff)!!
        waitFor { title.text.toString() == "您還沒有刊登任何職缺" && title.isShown }

        page.requireView().findViewById<View>(R.id.name_135)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.lanvavio.zenvovan.view.jobs.JobsListFragment::class.java, main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id)!!::class.java)
    }

    /**
     * The recommend and visited pages' job menus search their jobs by name (on the paid plan the closed job 502
     * opened again, so each menu has two): a keyword no job holds says so and hides the menu; emptying the box
     * brings the whole menu back.
     */
    @Test
    fun theRecommendAndVisitedPagesJobMenusSearchTheirJobs() {
        server.setPaidPlan(true)
        com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository.instance
            .OpenJobs(com.lanvavio.zenvovan.model.data.callApiParameter.OpenJobsParameter("502", "", "")).blockingFirst()
        val tab = openTab()
        for (page in listOf(tab.fragments[0], tab.fragments[3])) {
            val search = page.requireView().findViewById<android.widget.EditText>(R.id.search_input)!!
            val menu = page.requireView().findViewById<RecyclerView>(R.id.recycler_view_70e)!!
            val hint = page.requireView().findViewById<android.widget.TextView>(R.id.title_text_a88)!!
            waitFor { (menu.adapter?.itemCount ?: 0) == 2 }

            search.setText("廚師")
            assertEquals(View.VISIBLE, hint.visibility)
            assertEquals("找不到與「廚師」相關的職缺", hint.text.toString())
            assertEquals(View.GONE, menu.visibility)

            search.setText("咖啡")
            assertEquals(View.GONE, hint.visibility)
            assertEquals(View.VISIBLE, menu.visibility)
            assertEquals(1, menu.adapter!!.itemCount)

            search.setText("")
            assertEquals(View.VISIBLE, menu.visibility)
            waitFor { menu.adapter!!.itemCount == 2 }
        }
    }

    /** With two open jobs the visited page's job menu marks the job the page shows (the first), not the other. */
    @Test
    fun theVisitedPagesJobMenuMarksOnlyTheJobItShows() {
        server.setPaidPlan(true)
        com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository.instance
            .OpenJobs(com.lanvavio.zenvovan.model.data.callApiParameter.OpenJobsParameter("502", "", "")).blockingFirst()
        val page = openTab().fragments[3]
        val menu = page.requireView().findViewById<RecyclerView>(R.id.recycler_view_70e)!!
        val adapter = waitFor { (menu.adapter as app.talvovan.TalvoVanMenuAdapter?)?.takeIf { it.itemCount == 2 && it.selectedJob == "501" } }

        val marks = adapter.jobs.indices.map { i ->
            (adapter.createViewHolder(menu, 0) as app.talvovan.TalvoVanMenuViewHolder).also { adapter.bindViewHolder(it, i) }.binding.iconImage.visibility
        }
        assertEquals(listOf("咖啡師", "外場服務人員"), adapter.jobs.map { it.text })
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), marks)
    }

    /** A keyword and an education given in the search page's filter list the one talent with both; a tap opens his resume. */
    @Test
    fun aKeywordAndAFilterFindATalentWhoseResumeOpens() {
        server.setPaidPlan(true)
        val (main, page) = searchPage()
        filterSearchPage(main, page) { menu ->
            menu.binding.nameField.setText("門市")
            pickEducation(menu, "高中")
        }
        waitFor { names(page.applyCollectVisitAdapter) == listOf("張家豪") }
        assertEquals("2", badge(page, R.id.text_filter_count))

        TalentTab.row(page, "張家豪") { page.applyCollectVisitAdapter }.binding.itemLayout.performClick()
        val resume = Robolectric.buildActivity(com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup()
        fun shown() = (resume.get().supportFragmentManager.findFragmentByTag("VallaRiaFragment") as? com.lanvavio.zenvovan.view.vallaRia.VallaRiaFragment)?.binding?.tvVallaRiaInfoName?.text?.toString()
        waitFor { shown() == "張家豪" }
        resume.pause().stop().destroy()
    }

    /**
     * Logged out, the collect page's 前往登入 opens the login; logged in there, the tab lists the
     * account's collected talent and the hearts' store holds the account's collects.
     */
    @Test
    fun theCollectPagesLoginButtonLogsInAndTheTabListsTheCollectedTalent() {
        SeededLogin.newDevice()
        val main = mainScreen.setup().get()
        val collectPage = TalentTab.open(main).fragments[2] as CollectTalentFragment
        fun buttons(view: android.view.View?): List<Button> = when (view) {
            is Button -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
            else -> emptyList()
        }
        waitFor { buttons(collectPage.view).firstOrNull { it.isShown && it.text == "前往登入" } }.performClick()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(com.lanvavio.zenvovan.view.login.LoginActivity::class.java.name, started?.component?.className)
        mainScreen.pause().stop()
        val login = Robolectric.buildActivity(com.lanvavio.zenvovan.view.login.LoginActivity::class.java, started).setup().get()
        com.lanvavio.zenvovan.model.source.remote.LoginForm.send(login, server.seededAccount(), server.seededPassword())
        waitFor { login.isFinishing }
        mainScreen.restart().resume()

        waitFor { names { collectPage.applyCollectVisitAdapter } == listOf("張家豪") }
        waitFor { app.talent.state.TalentMenuStore.talentIds == listOf(9002) }
    }
}
