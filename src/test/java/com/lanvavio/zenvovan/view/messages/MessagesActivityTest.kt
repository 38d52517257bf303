package com.lanvavio.zenvovan.view.messages

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import app.state.MessagesState
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.SaveQuickMessageRequest
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import org.koin.core.context.GlobalContext
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.message.MessageFragment
import com.lanvavio.zenvovan.view.message.adapter.MessageGroupsAdapter
import com.lanvavio.zenvovan.view.message.adapter.MessageGroupsViewHolder
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialogAdapter
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialogViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.lanvavio.zenvovan.sealed.MessageStatus
import stubserver.StubServer

/**
 * The chat, opened from a conversation of the main screen's messages tab, against the stand-in
 * server (an account with a paid plan): the list shows the conversation, a sent text is in the list
 * the next answer fills; an empty input sends nothing; a saved quick reply is on the quick-reply bar
 * and a tap on it fills the input; a send the server refuses shows its message; the more menu's
 * report opens the report screen for the chat's talent, and its pin is held by the server.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesActivityTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        server.setPaidPlan(true)
        SeededLogin.logIn(server)
    }

    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun closeMainScreen() {
        MessageFragment.getInstance().takeIf { it.isAdded }?.resetSearchState()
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

    private fun loaded(chat: MessagesActivity): MessagesResult? =
        (chat.getMessageViewModel().getMessageResult().value as? MessagesState.Success)?.data

    /** The tab's first conversation, tapped; the chat opens with the intent the tab started. */
    private fun openChat(): MessagesActivity {
        val main = mainScreen.setup().get()
        main.binding.thirdMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id) as MessageFragment
        val adapter = tab.binding.rvMessageGroups.adapter as MessageGroupsAdapter
        waitFor { adapter.items.isNotEmpty() }
        val row = adapter.createViewHolder(FrameLayout(tab.requireContext()), 0) as MessageGroupsViewHolder
        adapter.bindViewHolder(row, 0)
        row.binding.itemApplyConsApplyMain.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(MessagesActivity::class.java.name, started.component?.className)
        val chat = Robolectric.buildActivity(MessagesActivity::class.java, started).setup().get()
        waitFor { loaded(chat) != null }
        return chat
    }

    @Test
    fun aSentMessageIsInTheNextAnswer() {
        val chat = openChat()
        assertEquals(3, chat.getMessageAdapter().itemCount)

        chat.binding.etMessage.setText("週四下午兩點在店裡見。")
        chat.binding.tvSend.performClick()

        waitFor { chat.getMessageAdapter().messages.any { it.content == "週四下午兩點在店裡見。" } }
        assertEquals("1", chat.getMessageAdapter().messages.last().send_by_who)
        assertEquals("", chat.binding.etMessage.text.toString())
    }

    @Test
    fun anEmptyInputSendsNothing() {
        val chat = openChat()

        chat.binding.tvSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(chat.getMessageViewModel().isLoading.value)
        assertNull(chat.getMessageViewModel().getSendMessageResult().value)
    }

    @Test
    fun aSavedQuickReplyIsOnTheBarAndATapPutsItInTheInput() {
        val drafts: EditDraftViewModel = GlobalContext.get().get()
        drafts.saveQuickMessages(SaveQuickMessageRequest("", "面試地點", "請到信義路一段1號的店面面試。", ""))
        ClientLogin.waitFor { drafts.itemListData.firstOrNull { it.title == "面試地點" } }
        val chat = openChat()

        val bar = chat.quickMessageAdapter
        val position = bar.items.indexOfFirst { it.title == "面試地點" }
        assertTrue(position >= 0)
        val row = bar.createViewHolder(FrameLayout(chat), bar.getItemViewType(position))
        bar.bindViewHolder(row, position)
        row.itemView.performClick()
        assertEquals("請到信義路一段1號的店面面試。", chat.binding.etMessage.text.toString())

        chat.binding.tvSend.performClick()
        waitFor { chat.getMessageAdapter().messages.any { it.content == "請到信義路一段1號的店面面試。" } }
    }

    @Test
    fun aSendToABlockedTalentShowsTheServersRefusal() {
        val chat = openChat()
        chat.getMessageViewModel().setBlock(chat.talentIdArg, chat.jobId, chat.resumeId)
        ClientLogin.waitFor { chat.getMessageViewModel().getBlockTalentResult().value }

        chat.binding.etMessage.setText("還在嗎？")
        chat.binding.tvSend.performClick()

        val toast = ClientLogin.waitFor { ShadowToast.getLatestToast()?.view }
        assertEquals("已封鎖此人才，無法傳送訊息", toast.findViewById<TextView>(R.id.title_83d)!!.text.toString())
        assertEquals(3, chat.getMessageAdapter().messages.size)
    }

    /** The more menu (the top bar's more icon), and in it the row with this tag, tapped. */
    private fun chooseFromMoreMenu(chat: MessagesActivity, tag: String) {
        chat.binding.ivMore.performClick()
        val rows = chat.bottomSheetDialog!!.findViewById<RecyclerView>(R.id.menu_recycler_view)!!
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 2000)
        val position = (rows.adapter as BaseBottomSheetDialogAdapter).items.indexOfFirst { it.customTag == tag }
        (rows.findViewHolderForAdapterPosition(position) as BaseBottomSheetDialogViewHolder).binding.itemMainConstraintLayout.performClick()
    }

    @Test
    fun theMoreMenusReportOpensTheReportScreenForTheTalent() {
        val chat = openChat()
        chooseFromMoreMenu(chat, "BOTTOM_SHEET_REPORT_TAG")

        val started = shadowOf(chat).nextStartedActivity
        assertEquals(ReportTalentActivity::class.java.name, started.component?.className)
        assertEquals("9001", started.getStringExtra("talent_id"))
        assertEquals("陳怡君", started.getStringExtra("name"))
        assertFalse(chat.bottomSheetDialog!!.isShowing)
    }

    @Test
    fun aPinFromTheMoreMenuIsHeldByTheServer() {
        val chat = openChat()
        assertFalse(chat.isPinned)
        chooseFromMoreMenu(chat, "BOTTOM_SHEET_PIN_CHAT_TAG")
        ClientLogin.waitFor { chat.getMessageViewModel().getPinMessageResult().value }

        // The next load of the chat reads the pin back from the server.
        chat.getMessageViewModel().getMessages(chat.talentIdArg, chat.jobId, chat.firstPage)
        waitFor { chat.isPinned }
    }

    /** The confirm button of the dialog the menu row opened. */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.fourth_text)!!.performClick()

    @Test
    fun aConfirmedBlockFromTheMoreMenuIsHeldByTheServer() {
        val chat = openChat()
        assertFalse(chat.isBlocked)
        chooseFromMoreMenu(chat, "BOTTOM_SHEET_BLOCK_TAG")
        confirmDialog()
        ClientLogin.waitFor { chat.getMessageViewModel().getBlockTalentResult().value }

        chat.getMessageViewModel().getMessages(chat.talentIdArg, chat.jobId, chat.firstPage)
        waitFor { chat.isBlocked }
    }

    @Test
    fun aConfirmedDeleteFromTheMoreMenuClosesTheChatAndTheConversationIsGone() {
        val chat = openChat()
        chooseFromMoreMenu(chat, "BOTTOM_SHEET_DELETE_CHAT_TAG")
        confirmDialog()
        waitFor { chat.isFinishing }

        // The tab's next load: the seed's only conversation is gone.
        val main = mainScreen.get()
        val tab = main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id) as MessageFragment
        tab.getMessageViewModel().getMessageResult().value = null
        tab.loadMessages(1, true)
        waitFor { tab.getMessageViewModel().getMessageResult().value != null }
        assertEquals(MessageStatus.NoMessage, tab.getMessageViewModel().getMessageResult().value)
    }
}
