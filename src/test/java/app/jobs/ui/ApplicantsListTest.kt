package app.jobs.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.cydevex.list.TalentViewHolder
import com.google.firebase.messaging.RemoteMessage
import com.lanvavio.zenvovan.service.FCMService
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenu
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.messages.ChatMenu
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The applicants list, opened on the main screen by a tapped push for the applicants page
 * (target_page 3), against the stand-in server with the seeded account: it lists the talents who
 * applied to the open job, collects one from its card, and a filter that matches nobody shows the
 * no-match page.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicantsListTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    private val mainScreen = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("target_page", "3"),
    )

    @After
    fun closeMainScreen() {
        mainScreen.pause().stop().destroy()
        // The app's collected-talent store outlives a test; the seed has 9001 not collected.
        TalentMenuStore.removeTalentId("9001")
    }

    private fun names(list: CydeVexFragment) = list.adapter.items.map { it?.name }

    private fun openList(): CydeVexFragment {
        val main = mainScreen.setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id) as CydeVexFragment
        waitFor { runCatching { names(list).isNotEmpty() }.getOrDefault(false) }
        return list
    }

    private fun card(list: CydeVexFragment, position: Int): TalentViewHolder {
        val recycler = list.binding.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return recycler.findViewHolderForAdapterPosition(position) as TalentViewHolder
    }

    @Test
    fun thePushOpensTheApplicantsOfTheOpenJob() {
        val list = openList()

        assertEquals(listOf("陳怡君", "黃雅婷"), names(list))
        assertEquals("咖啡師", list.binding.selectedJobText.text.toString())
        // One application is not read yet, so the unread banner shows.
        assertEquals(View.VISIBLE, list.binding.clTalentsApplyNotRead.visibility)
        assertEquals("咖啡師", card(list, 0).binding.apply_jobsTV.text.toString())
        assertEquals("已查看", card(list, 1).binding.collectBtn.text.toString())
    }

    /** A job picked in the list's job menu lists its own applicants. */
    @Test
    fun aJobPickedInTheMenuListsItsApplicants() {
        server.setPaidPlan(true)
        com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository.instance
            .OpenJobs(com.lanvavio.zenvovan.model.data.callApiParameter.OpenJobsParameter("502", "", "")).blockingFirst()
        server.addApplication(9002, 502)
        val list = openList()
        waitFor { list.talentAdapter.itemCount == 2 }

        list.binding.talentMenuLayout.performClick()
        val menu = list.binding.searchBinding.recyclerView
        list.talentAdapter.createViewHolder(menu, 0).also { list.talentAdapter.bindViewHolder(it, 1) }.itemView.performClick()
        waitFor { names(list) == listOf("張家豪") }
        assertEquals(list.talentAdapter.jobs[1].text, list.binding.selectedJobText.text.toString())
    }

    @Test
    fun aCardsChatButtonOpensTheChatAboutTheJob() {
        server.setPaidPlan(true)
        val list = openList()

        card(list, 0).binding.chatIV.performClick()
        val chat = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals("com.lanvavio.zenvovan.view.messages.MessagesActivity", chat.component!!.className)
        assertEquals("9001", chat.getStringExtra("talent_id"))
        assertEquals("501", chat.getStringExtra("job_id"))
    }

    /** 張家豪 applies: his chat, opened from his card, starts with his application's card. */
    @Test
    fun aNewApplicantsChatOpensWithTheApplicationsCard() {
        server.setPaidPlan(true)
        server.addApplication(9002, 501)
        val list = openList()
        waitFor { names(list).size == 3 }

        card(list, 2).binding.chatIV.performClick()
        val chat = Robolectric.buildActivity(MessagesActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).also { screens += it }.setup().get()
        val application = waitFor { chat.getMessageAdapter().messages.firstOrNull { it.content_type == 2 } }
        assertEquals("應徵「咖啡師」", application.apply_data.title)
        assertEquals("張家豪", application.apply_data.name)
    }

    /** An applicant blocked in the chat opened from her card leaves the list on return (the block tells it to reload). */
    @Test
    fun anApplicantBlockedInHerChatLeavesTheList() {
        server.setPaidPlan(true)
        val list = openList()
        card(list, 0).binding.chatIV.performClick()
        val chatScreen = Robolectric.buildActivity(MessagesActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity)
        mainScreen.pause().stop()
        ChatMenu.block(chatScreen.setup().get())

        chatScreen.pause().stop().destroy()
        mainScreen.restart().resume()
        // She was the only applicant not read yet: the unread banner goes with her.
        waitFor { names(list) == listOf("黃雅婷") && list.binding.clTalentsApplyNotRead.visibility == View.GONE }
    }

    @Test
    fun theCollectButtonOfACardCollectsTheApplicant() {
        val list = openList()

        card(list, 0).binding.mainLL.performClick()
        waitFor { server.collectedTalents().contains(9001) && card(list, 0).binding.collectTv.text.toString() == "已收藏" }
    }

    /** A second tap uncollects her: with no other talent collected (the hearts' store empty), her label reads 收藏 again. */
    @Test
    fun aSecondTapOnTheCollectButtonUncollectsTheApplicant() {
        val list = openList()
        waitFor { TalentMenuStore.talentIds.isNotEmpty() }
        TalentMenuStore.talentIds.clear()
        card(list, 0).binding.mainLL.performClick()
        waitFor { card(list, 0).binding.collectTv.text.toString() == "已收藏" }

        card(list, 0).binding.mainLL.performClick()
        waitFor { TalentMenuStore.talentIds.isEmpty() }
        assertEquals("收藏", card(list, 0).binding.collectTv.text.toString())
    }

    @Test
    fun aFilterThatMatchesNobodyShowsTheNoMatchPage() {
        val list = openList()

        // The filter screen hands its conditions back with result code 31.
        list.onActivityResult(31, 31, Intent().putExtra("keyword", "水電工"))
        waitFor { list.binding.scrollBinding.subtitleText.text.toString() == "目前無符合應徵" }
        assertEquals(View.GONE, list.binding.recyclerView.visibility)
    }

    /** A load that fails shows the connection error page; one tap on its retry loads the list again. */
    @Test
    fun theConnectionErrorPagesRetryLoadsTheApplicantsAgain() {
        val list = openList()
        server.setMaintenance(true)
        list.requestApplyTalents(1)
        val title = list.binding.scrollBinding.subtitleText
        waitFor { title.text.toString() == "連線錯誤" }
        server.setMaintenance(false)
        list.binding.scrollBinding.button.performClick()
        assertEquals("a first retry asks for no problem report", "連線錯誤", title.text.toString())
        waitFor { list.binding.scrollBinding.scrollView.visibility == View.GONE }
    }

    @Test
    fun anEducationPickedInTheFilterNarrowsTheApplicants() {
        val versionCheck: VersionCheckManager = GlobalContext.get().get()
        versionCheck.checkSearchMenu()
        waitFor { versionCheck.localAppCheckMenu.education.isNotEmpty() }
        val list = openList()
        val main = list.requireActivity()

        list.binding.filterText.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val menu = Robolectric.buildActivity(AdvanceMenu::class.java, started.intent).also { screens += it }.setup().get()
        val education = menu.binding.selectionTwo.selectionBinding.recyclerView
        education.measure(0, 0)
        education.layout(0, 0, 1080, 1920)
        (0 until education.childCount).map { education.getChildAt(it).findViewById<TextView>(R.id.tv_custom_selection_text)!! }
            .first { it.text == "高中" }.performClick()
        menu.binding.headerRow.secondButton.performClick()

        shadowOf(main).receiveResult(started.intent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
        waitFor { names(list) == listOf("黃雅婷") }
    }

    /** The resume of an unread applicant, opened from the card, reads the application: back on the list the unread banner goes. */
    @Test
    fun anUnreadApplicantsResumeReadsTheApplication() {
        server.setPaidPlan(true)
        val list = openList()
        val main = list.requireActivity()
        card(list, 0).binding.collectLL.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val resume = Robolectric.buildActivity(VallaRiaActivity::class.java, started.intent).also { screens += it }.setup().get()
        waitFor { resume.vallaRiaViewModel.vallaRia.value != null }

        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        waitFor { list.binding.clTalentsApplyNotRead.visibility == View.GONE }
    }

    /** 只看未讀 switched on in the filter (sent as bh "1") leaves the applications not read yet. */
    @Test
    fun onlyUnreadInTheFilterLeavesTheUnreadApplicants() {
        val list = openList()
        val main = list.requireActivity()

        list.binding.filterText.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val menu = Robolectric.buildActivity(AdvanceMenu::class.java, started.intent).also { screens += it }.setup().get()
        menu.binding.notifySwitch.isChecked = true
        menu.binding.headerRow.secondButton.performClick()

        shadowOf(main).receiveResult(started.intent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
        waitFor { names(list) == listOf("陳怡君") }
    }

    /** 張家豪 applies while the list shows: the push for his application reloads the list ("reloadApplyTalentFragment"). */
    @Test
    fun aPushForANewApplicationReloadsTheList() {
        val list = openList()
        server.addApplication(9002, 501)

        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("device-1").setData(
                mapOf("title" to "新的應徵", "message" to "張家豪應徵了「咖啡師」。", "target_page" to "4", "apply_id" to "3")
            ).build()
        )
        waitFor { names(list) == listOf("陳怡君", "黃雅婷", "張家豪") }
    }

    /** 張家豪 applies while the list shows: the chat socket's ApplyJob event reloads the list, without a push. */
    @Test
    fun anApplicationAnnouncedOnTheSocketReloadsTheList() {
        com.lanvavio.zenvovan.utils.socket.SocketConnect.webSocket?.close(1000, "")
        waitFor { com.lanvavio.zenvovan.utils.socket.SocketConnect.webSocket == null }
        val opened = server.socketOpens().size
        val list = openList()
        waitFor { server.socketOpens().size > opened }
        server.addApplication(9002, 501)

        waitFor { names(list) == listOf("陳怡君", "黃雅婷", "張家豪") }
    }

    /** Another tab chosen, the list is gone: a talent's application announced on the chat socket no longer reaches it (it would need its activity). */
    @Test
    fun anApplicationAnnouncedAfterAnotherTabIsChosenIsHeardSafely() {
        openList()
        val main = mainScreen.get()
        main.onPageChange(main.binding.fourthMenu.root)
        shadowOf(Looper.getMainLooper()).idle()

        // What the socket's reader does with the event, here on the test's thread so that a throw fails the test.
        com.lanvavio.zenvovan.utils.socket.SocketConnect.socketCallbacks[com.lanvavio.zenvovan.utils.socket.SocketUsePage.APPLY_TALENTS_FRAGMENT]
            ?.onEvent(org.json.JSONObject().put("event_name", "ApplyJob"), okhttp3.OkHttpClient())
    }
}
