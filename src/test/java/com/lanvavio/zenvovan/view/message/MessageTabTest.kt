package com.lanvavio.zenvovan.view.message

import com.lanvavio.zenvovan.model.data.callApiParameter.Messages
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesRepository
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.sealed.MessageStatus
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.message.adapter.MessageGroupsAdapter
import com.lanvavio.zenvovan.view.message.adapter.MessageOpeningMenuAdapter
import com.lanvavio.zenvovan.view.message.adapter.MessageGroupsViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.lanvavio.zenvovan.view.messages.ChatMenu
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import androidx.viewpager2.widget.ViewPager2
import app.menu.MainTabsFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import stubserver.StubServer

/**
 * The main screen's messages tab against the stand-in server, logged in with the seeded account:
 * it lists the company's conversations, a keyword or the unread filter narrows them, and a long
 * press pins or deletes one; without conversations its empty page's button opens the talent tab's
 * search page; a talent blocked in a conversation's chat is gone from the list on return, one
 * pinned there shows pinned, and returning from an unread conversation clears its count.
 */
@RunWith(RobolectricTestRunner::class)
class MessageTabTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java)

    /**
     * The tab is one fragment object for the process and keeps its filters and its job selection: they are cleared and
     * the screen that shows it is closed after each test.
     */
    @After
    fun closeMainScreen() {
        MessageFragment.getInstance().takeIf { it.isAdded }?.apply { resetSearchState(); resetFilters() }
        mainScreen.pause().stop().destroy()
    }

    private fun openTab(): MessageFragment {
        val main = mainScreen.setup().get()
        main.binding.thirdMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id) as MessageFragment
    }

    private fun adapter(tab: MessageFragment) = tab.binding.rvMessageGroups.adapter as MessageGroupsAdapter

    private fun row(tab: MessageFragment, position: Int): MessageGroupsViewHolder {
        val holder = adapter(tab).createViewHolder(FrameLayout(tab.requireContext()), 0) as MessageGroupsViewHolder
        adapter(tab).bindViewHolder(holder, position)
        return holder
    }

    /** A long press on the first conversation, "delete" and the confirmation. */
    private fun deleteFirstConversation(tab: MessageFragment) {
        row(tab, 0).binding.itemApplyConsApplyMain.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_group_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theTabListsTheConversations() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }

        assertEquals(listOf("陳怡君"), adapter(tab).items.map { it.name })
        assertEquals(View.VISIBLE, tab.binding.rvMessageGroups.visibility)
    }

    @Test
    fun aKeywordWithoutMatchLeavesTheListEmpty() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }

        tab.binding.etHeaderSearchBar.setText("沒有這個人")
        tab.binding.btnSearchConfirm.performClick()
        waitFor { adapter(tab).items.isEmpty() }

        assertEquals(View.GONE, tab.binding.rvMessageGroups.visibility)
        assertEquals(listOf("沒有這個人"), tab.getMessageViewModel().getSearchHistory())
    }

    /** The keyboard's search key searches the typed keyword, as the confirm button does. */
    @Test
    fun theKeyboardsSearchKeySearches() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }
        val box = tab.binding.etHeaderSearchBar
        box.setText("沒有這個人")
        box.onEditorAction(box.imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION)
        waitFor { adapter(tab).items.isEmpty() }
    }

    /** A keyword tapped in the search history is searched again. */
    @Test
    fun aKeywordTappedInTheSearchHistoryIsSearchedAgain() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }
        tab.binding.etHeaderSearchBar.setText("陳怡君")
        tab.binding.btnSearchConfirm.performClick()
        waitFor { tab.getMessageViewModel().getMessageResult().value is MessageStatus.WithConditionSuccess }
        tab.binding.etHeaderSearchBar.setText("沒有這個人")
        tab.binding.btnSearchConfirm.performClick()
        waitFor { adapter(tab).items.isEmpty() }

        val history = tab.binding.rvSearchHistory.adapter as com.lanvavio.zenvovan.view.messageKeywordSearch.adapter.MessageSearchKeywordHistoryAdapter
        val row = history.createViewHolder(tab.binding.rvSearchHistory, 0).also { history.bindViewHolder(it, 1) }
        assertEquals("陳怡君", row.binding.keywordText.text.toString())
        row.binding.keywordLayout.performClick()
        waitFor { adapter(tab).items.map { it.name } == listOf("陳怡君") }
    }

    @Test
    fun theUnreadFilterLeavesOutAReadConversation() {
        MessagesRepository.instance.getMessages(Messages(talentId = "9001", jobId = "501")).blockingFirst() // read: no unread left
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }
        // The filter opener shows its word and takes room, and opens the filter panel.
        assertEquals("篩選", tab.binding.textMessageFilter.text.toString())
        assertTrue(tab.binding.clMessageFilter.height > 0)
        tab.binding.clMessageFilter.performClick()
        assertEquals(View.VISIBLE, tab.binding.clMessageFilterTypeMain.visibility)

        tab.binding.btnMessageFilterTypeNotRead.performClick()
        tab.binding.buttonFilterConfirm.performClick()

        waitFor { adapter(tab).items.isEmpty() }
    }

    /** The status filter's "declined" confirmed leaves out a conversation whose application was not declined. */
    @Test
    fun theDeclinedFilterLeavesOutAConversationNotDeclined() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }

        tab.binding.buttonFilterRejected.performClick()
        tab.binding.buttonFilterConfirm.performClick()

        waitFor { adapter(tab).items.isEmpty() }
    }

    /** The job menu: a ticked job confirmed narrows the list to that job's conversations, and the menu shows it ticked. */
    @Test
    fun aJobTickedInTheJobMenuNarrowsTheList() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }

        tab.binding.clVacancies.performClick()
        val menu = tab.binding.includeMessageMenu.rvMenuJobs.adapter as MessageOpeningMenuAdapter
        val closedJob = menu.jobs.indexOfFirst { it.text == "外場服務人員" } // 502: no conversation about it
        val row = menu.createViewHolder(FrameLayout(tab.requireContext()), 0)
        menu.bindViewHolder(row, closedJob)
        row.itemView.performClick()
        tab.binding.includeMessageMenu.btnMenuConfirm.performClick()

        waitFor { adapter(tab).items.isEmpty() }
        val shown = tab.binding.includeMessageMenu.rvMenuJobs.adapter as MessageOpeningMenuAdapter
        assertEquals(listOf("外場服務人員"), shown.jobs.filter { it.onoff }.map { it.text })
    }

    /** An invitation sent from the interview editor about a job not yet talked about starts that conversation, which the tab lists. */
    @Test
    fun anInvitationAboutAJobNotTalkedAboutIsListedAsItsConversation() {
        server.setPaidPlan(true)
        com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository.instance
            .OpenJobs(com.lanvavio.zenvovan.model.data.callApiParameter.OpenJobsParameter("502", "", "")).blockingFirst()
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin::class.java)
            .putExtra("talent_id", "9001").putExtra("resume_id", "70001").putExtra("job_id", "502")
        val editor = Robolectric.buildActivity(com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin::class.java, intent).setup()
        waitFor { editor.get().interviewEditResult }
        editor.get().binding.apply {
            interviewTimeView.text = "2030/12/20 10:00"
            interviewAddressView.setText("松仁路 100 號")
            contactNameView.setText("王經理")
            confirmButton.performClick()
        }
        waitFor { editor.get().isFinishing }
        editor.pause().stop().destroy()

        val tab = openTab()
        val row = waitFor { adapter(tab).items.firstOrNull { it.job_name == "外場服務人員" } }
        assertEquals("面試邀請：2030/12/20 10:00 松仁路 100 號", row.last_talk_content)
    }

    @Test
    fun aLongPressPinsTheConversation() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }

        row(tab, 0).binding.itemApplyConsApplyMain.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_group_sticky)!!.performClick()

        waitFor { adapter(tab).items.firstOrNull()?.hasSticky == true }

        // The next long press offers to cancel the pin, which unpins it.
        row(tab, 0).binding.itemApplyConsApplyMain.performLongClick()
        val unpin = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.message_group_sticky)!!
        assertEquals(tab.getString(R.string.message_group_sticky_remove), unpin.text.toString())
        unpin.performClick()
        waitFor { adapter(tab).items.firstOrNull()?.hasSticky == false }
    }

    @Test
    fun aConfirmedDeleteRemovesTheConversation() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }

        deleteFirstConversation(tab)

        waitFor { tab.getMessageViewModel().getMessageResult().value == MessageStatus.NoMessage }
        assertEquals(View.GONE, tab.binding.rvMessageGroups.visibility)
    }

    /** Without conversations, the empty page's button ("去看履歷") opens the talent tab's search page. */
    @Test
    fun theEmptyPagesButtonOpensTheTalentSearch() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }
        deleteFirstConversation(tab)
        waitFor { tab.getMessageViewModel().getMessageResult().value == MessageStatus.NoMessage }
        val main = tab.requireActivity() as MainActivity

        tab.binding.includeMessageEmptyPage.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(main.binding.secondMenu.root.isSelected)
        assertEquals(1, MainTabsFragment.getInstance().requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
    }

    /** The chat of the first, read conversation (opened without a result), over the stopped main screen. */
    private fun openReadChat(tab: MessageFragment): Pair<org.robolectric.android.controller.ActivityController<MessagesActivity>, MessagesActivity> {
        row(tab, 0).binding.itemApplyConsApplyMain.performClick()
        val chatScreen = Robolectric.buildActivity(MessagesActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity)
        mainScreen.pause().stop()
        return chatScreen to chatScreen.setup().get()
    }

    /** A talent blocked in the chat of a read conversation (opened without a result) leaves the tab on return. */
    @Test
    fun aTalentBlockedInTheChatLeavesTheTabOnReturn() {
        MessagesRepository.instance.readGroupMessages("301").blockingFirst()
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }
        val (chatScreen, chat) = openReadChat(tab)
        ChatMenu.block(chat)

        chatScreen.pause().stop().destroy()
        mainScreen.restart().resume()

        waitFor { tab.getMessageViewModel().getMessageResult().value == MessageStatus.NoMessage }
    }

    /** A conversation pinned in its chat (a read one, opened without a result) shows pinned in the tab on return. */
    @Test
    fun aConversationPinnedInItsChatShowsPinnedOnReturn() {
        server.setPaidPlan(true) // the chat of an account without a paid plan shows no conversation
        MessagesRepository.instance.readGroupMessages("301").blockingFirst()
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }
        val (chatScreen, chat) = openReadChat(tab)
        waitFor { chat.getMessageViewModel().getMessageResult().value is app.state.MessagesState.Success }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the more icon takes no tap in the clock's first second
        ChatMenu.choose(chat, "BOTTOM_SHEET_PIN_CHAT_TAG")
        waitFor { chat.isPinned }

        chatScreen.pause().stop().destroy()
        mainScreen.restart().resume()

        waitFor { adapter(tab).items.singleOrNull()?.hasSticky == true }
    }

    /** A conversation with an unread message opens for a result; on return the row's unread count is gone. */
    @Test
    fun returningFromAnUnreadConversationClearsItsCount() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }
        assertEquals(1, adapter(tab).items.single().unread_num)
        row(tab, 0).binding.itemApplyConsApplyMain.performClick()
        val started = shadowOf(tab.requireActivity()).nextStartedActivityForResult
        val chatScreen = Robolectric.buildActivity(MessagesActivity::class.java, started.intent)
        val chat = chatScreen.setup().get()
        waitFor { chat.getMessageAdapter().messages.isNotEmpty() }
        chat.finish()
        chatScreen.pause().stop().destroy()

        shadowOf(tab.requireActivity()).receiveResult(started.intent, shadowOf(chat).resultCode, null)
        waitFor { adapter(tab).items.singleOrNull()?.unread_num == 0 }
    }

    @Test
    fun aClosedInterviewReportHintStaysClosedThatDay() {
        val tab = openTab()
        waitFor { tab.binding.midaRenHintConstraintLayout.visibility == View.VISIBLE }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The hint's tap area and its close mark take room.
        assertTrue(tab.binding.goToReplyInterviewClickView.height > 0)
        assertTrue(tab.binding.midaRenHintCancelImageView.width > 0)
        tab.binding.midaRenHintCancelImageView.performClick()
        val counts = tab.getMessageViewModel().getUnreadCount().value
        tab.getMessageViewModel().getUnReadCount()
        waitFor { tab.getMessageViewModel().getUnreadCount().value !== counts }

        assertEquals(View.GONE, tab.binding.midaRenHintConstraintLayout.visibility)
        assertFalse(tab.binding.midaRenHintTextView.isShown)
    }

    /** A status button pressed without confirming is not applied when the list reloads. */
    @Test
    fun aStatusButtonNotConfirmedIsNotAppliedOnReload() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }
        val shown = tab.getMessageViewModel().getMessageResult().value

        tab.binding.buttonFilterRejected.performClick()
        tab.loadMessages(1, true) // as a pull to refresh does

        waitFor { tab.getMessageViewModel().getMessageResult().value !== shown }
        assertEquals(listOf("陳怡君"), adapter(tab).items.map { it.name })
    }

    /** Clearing the job menu's search text lists every job again. */
    @Test
    fun clearingTheJobMenuSearchListsEveryJobAgain() {
        val tab = openTab()
        waitFor { adapter(tab).items.isNotEmpty() }
        tab.binding.clVacancies.performClick()
        val menu = tab.binding.includeMessageMenu.rvMenuJobs.adapter as MessageOpeningMenuAdapter
        val search = tab.binding.includeMessageMenu.etMenuSearch

        search.setText("外場")
        assertEquals(listOf("外場服務人員"), menu.jobs.map { it.text })
        search.setText("")

        assertEquals(listOf("咖啡師", "外場服務人員"), menu.jobs.map { it.text })
    }
}
