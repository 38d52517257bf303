package com.lanvavio.zenvovan.view.messages

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import java.time.Duration
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import app.state.MessagesState
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.company.ComposeWithoutEndlessAnimations
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.message.MessageFragment
import com.lanvavio.zenvovan.view.message.adapter.MessageGroupsAdapter
import com.lanvavio.zenvovan.view.message.adapter.MessageGroupsViewHolder
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity
import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment
import com.lanvavio.zenvovan.view.vallaRia.ViewNotesActivity
import com.lanvavio.zenvovan.view.vallaRia.adapter.ViewNotesAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ViewNotesViewHolder
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialogAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.lanvavio.zenvovan.sealed.MessageStatus
import stubserver.StubServer
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.data.callApiParameter.CloseJobsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SendMessageParameter
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.SaveQuickMessageRequest
import com.lanvavio.zenvovan.model.data.callApiParameter.ZalmeLinParameter
import com.lanvavio.zenvovan.model.source.repository.zalmeLin.ZalmeLinRepository
import app.zenvovan.listeners.ActionViewHolder
import app.zenvovan.listeners.ApplyViewHolder
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesRepository
import com.lanvavio.zenvovan.utils.socket.SocketConnect
import com.lanvavio.zenvovan.sealed.BlockTalentStatus

/**
 * The chat, opened from a conversation of the main screen's messages tab, against the stand-in
 * server (an account with a paid plan): the list shows the conversation, a sent text is in the list
 * the next answer fills, on the company's own side; an empty input sends nothing; a quick reply added in the editor sheet
 * (opened from the quick-reply bar's edit row) is on the bar when the sheet closes and a tap on it
 * fills the input; the sheet saves no reply without content, nor one without the title chosen to
 * type; a send the server refuses shows its message; the more menu's report opens the report screen
 * for the chat's talent, its pin, a confirmed block and a confirmed delete reach the server; the
 * decline button's application is declined in the server's next answer (a tap after it tells why
 * instead of asking, as it does in the chat of a closed job), and the invite-resume button's
 * invitation is recorded; a block greys the open chat at once, and an unblock shows the server's
 * message; an applicant's chat opens with the application's card; an interview card shows its title
 * and the invitation's remark (an invitation sent from the chat's interview button comes as one), opens the interview's record, its change button the interview editor,
 * its other button cancels the invitation and its place opens maps; the talent's avatar opens the
 * resume and the banner's link the plans page.
 */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class MessagesActivityTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @get:Rule
    val animations = ComposeWithoutEndlessAnimations()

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

    private fun loaded(chat: MessagesActivity): MessagesResult? =
        (chat.getMessageViewModel().getMessageResult().value as? MessagesState.Success)?.data

    /** The tab's first conversation, tapped; the chat opens with the intent the tab started. */
    /** The main screen once it has opened its chat socket (an earlier test's socket is closed first). */
    private fun mainScreenWithItsOwnSocket(): MainActivity {
        SocketConnect.webSocket?.close(1000, "")
        waitFor { SocketConnect.webSocket == null }
        val opened = server.socketOpens().size
        val main = mainScreen.setup().get()
        waitFor { server.socketOpens().size > opened }
        return main
    }

    private fun openChat(main: MainActivity = mainScreen.setup().get()): MessagesActivity {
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
        val chat = Robolectric.buildActivity(MessagesActivity::class.java, started).also { screens += it }.setup().get()
        waitFor { loaded(chat) != null }
        return chat
    }

    /**
     * The main screen opens the chat socket for the account; a message another client sends to the
     * open conversation shows in the chat without any user action.
     */
    @Test
    fun aMessageFromAnotherClientShowsInTheOpenChat() {
        val chat = openChat(mainScreenWithItsOwnSocket())
        assertEquals(String(java.util.Base64.getDecoder().decode(AccountPrefs.instance.loadAccountInfo().memberId)), server.socketOpens().last())

        MessagesRepository.instance.sendMessage(
            SendMessageParameter(talentId = chat.talentIdArg, jobId = chat.jobId, content = "另一台裝置傳的訊息"),
        ).blockingFirst()

        waitFor { chat.getMessageAdapter().messages.any { it.content == "另一台裝置傳的訊息" } }
    }

    @Test
    fun aSentMessageIsInTheNextAnswer() {
        val chat = openChat()
        assertEquals(3, chat.getMessageAdapter().itemCount)

        chat.binding.etMessage.setText("週四下午兩點在店裡見。")
        chat.binding.tvSend.performClick()

        waitFor { chat.getMessageAdapter().messages.any { it.content == "週四下午兩點在店裡見。" } }
        assertEquals(0, chat.getMessageAdapter().getItemViewType(chat.getMessageAdapter().itemCount - 1)) // the company's own side
        assertEquals("", chat.binding.etMessage.text.toString())
    }

    /** The read mark under the company's own message [content]. */
    private fun readMark(chat: MessagesActivity, content: String): String {
        val adapter = chat.getMessageAdapter()
        val row = adapter.createViewHolder(FrameLayout(chat), 0) as app.zenvovan.listeners.MessageMenuViewHolder
        adapter.bindViewHolder(row, adapter.messages.indexOfFirst { it.content == content })
        return row.binding.readStatus.text.toString()
    }

    /** A sent message shows 已讀 once the talent has written after it (the talent's app has read it). */
    @Test
    fun aSentMessageShowsReadOnceTheTalentHasWrittenAfterIt() {
        val chat = openChat()
        chat.binding.etMessage.setText("週四下午兩點在店裡見。")
        chat.binding.tvSend.performClick()
        waitFor { chat.getMessageAdapter().messages.any { it.content == "週四下午兩點在店裡見。" } }
        assertEquals("", readMark(chat, "週四下午兩點在店裡見。"))

        server.talentWrites(9001, "好的，週四見。")
        chat.getMessageViewModel().getMessages(chat.talentIdArg, chat.jobId, chat.firstPage)
        waitFor { chat.getMessageAdapter().messages.any { it.content == "好的，週四見。" } }
        assertEquals("已讀", readMark(chat, "週四下午兩點在店裡見。"))
    }

    @Test
    fun anEmptyInputSendsNothing() {
        val chat = openChat()

        chat.binding.tvSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(chat.getMessageViewModel().isLoading.value)
        assertNull(chat.getMessageViewModel().getSendMessageResult().value)
    }

    /** With no quick reply the bar holds only its edit row; a tap on it opens the editor sheet (listing [replies]). */
    private fun openEditor(chat: MessagesActivity, replies: Int = 0): EditDraftBottomSheet {
        val bar = chat.quickMessageAdapter
        assertEquals(listOf(1), bar.items.map { it.viewType })
        val row = bar.createViewHolder(FrameLayout(chat), 1)
        bar.bindViewHolder(row, 0)
        // Clicks within the first second of the clock are taken for double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = chat.supportFragmentManager.findFragmentByTag("EDIT_DRAFT_BOTTOM_SHEET_TAG") as EditDraftBottomSheet
        // The list's answer has come (its arrival sets the sheet's page), then the page shows.
        waitFor { !sheet.viewModel.loadingMask }
        ClientLogin.waitFor { sheetNodes(sheet).firstOrNull { it.shows("新增快速回覆（$replies/20）") } }
        return sheet
    }

    private fun sheetNodes(sheet: EditDraftBottomSheet): List<SemanticsNode> {
        val composeView = sheet.requireView().findViewById<ViewGroup>(R.id.dialog_edit_draft_compose_view)!!
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows(text) }

    /** The node that takes the click for the given text. */
    private fun EditDraftBottomSheet.button(text: String): SemanticsNode =
        ClientLogin.waitFor { sheetNodes(this).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) } }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun EditDraftBottomSheet.fields() = sheetNodes(this).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun type(field: SemanticsNode, text: String) {
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun aReplyAddedInTheEditorIsOnTheBarAndATapPutsItInTheInput() {
        server.clearQuickReplies()
        val chat = openChat()
        val sheet = openEditor(chat)

        click(sheet.button("新增快速回覆（0/20）"))
        val reply = "請到信義路一段1號的店面面試，謝謝。"
        type(ClientLogin.waitFor { sheet.fields().singleOrNull() }, reply)
        click(sheet.button("儲存"))
        ClientLogin.waitFor { sheetNodes(sheet).firstOrNull { it.shows("新增快速回覆（1/20）") } }
        click(sheetNodes(sheet).single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("cancel") })

        // The chat loads again; the reply's title is, by default, its first 15 characters.
        val bar = chat.quickMessageAdapter
        ClientLogin.waitFor { bar.items.singleOrNull { it.description == reply } }
        assertEquals(reply.take(15), bar.items.single().title)
        val row = bar.createViewHolder(FrameLayout(chat), bar.getItemViewType(0))
        bar.bindViewHolder(row, 0)
        row.itemView.performClick()
        assertEquals(reply, chat.binding.etMessage.text.toString())

        chat.binding.tvSend.performClick()
        waitFor { chat.getMessageAdapter().messages.any { it.content == reply } }
    }

    @Test
    fun aReplyWithoutContentOrWithoutTheTitleChosenToTypeCannotBeSaved() {
        server.clearQuickReplies()
        val sheet = openEditor(openChat())
        click(sheet.button("新增快速回覆（0/20）"))
        assertTrue(sheet.button("儲存").config.contains(SemanticsProperties.Disabled))

        click(sheet.button("自訂"))
        type(ClientLogin.waitFor { sheet.fields().takeIf { it.size == 2 } }.last(), "請到信義路一段1號的店面面試。")
        assertTrue(sheet.button("儲存").config.contains(SemanticsProperties.Disabled))

        type(sheet.fields().first(), "面試地點")
        assertFalse(sheet.button("儲存").config.contains(SemanticsProperties.Disabled))
    }

    /** The editor with one reply (saved from another device) opened for editing, as its row's tap does. */
    private fun oneReplyOpenedForEditing(): EditDraftBottomSheet {
        server.clearQuickReplies()
        val chat = openChat()
        MessagesRepository.instance.saveQuickMessage(SaveQuickMessageRequest("", "面試地點", "請到信義路一段1號的店面面試。")).blockingFirst() // from another device
        val sheet = openEditor(chat, replies = 1)
        sheet.viewModel.editQuickMessage(sheet.viewModel.itemListData.single())
        return sheet
    }

    /** A reply with its own title, opened for editing (its row's tap), keeps that title when its text is changed. */
    @Test
    fun aRepliesOwnTitleIsKeptWhenItsTextIsEdited() {
        val sheet = oneReplyOpenedForEditing()
        type(ClientLogin.waitFor { sheet.fields().takeIf { it.size == 2 } }.first(), "請到信義路一段2號的店面面試。")
        click(sheet.button("儲存"))

        val saved = ClientLogin.waitFor { sheet.viewModel.itemListData.singleOrNull { it.description == "請到信義路一段2號的店面面試。" } }
        assertEquals("面試地點", saved.title)
    }

    /** The delete mark of a reply opened for editing deletes it on the server: the editor lists none. */
    @Test
    fun aReplyDeletedInTheEditorIsGone() {
        val sheet = oneReplyOpenedForEditing()
        click(ClientLogin.waitFor { sheetNodes(sheet).lastOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("delete") } })
        ClientLogin.waitFor { sheetNodes(sheet).firstOrNull { it.shows("新增快速回覆（0/20）") } }
        assertEquals(0, sheet.viewModel.itemListData.size)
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
    @Test
    fun theMoreMenusReportOpensTheReportScreenForTheTalent() {
        val chat = openChat()
        ChatMenu.choose(chat, "BOTTOM_SHEET_REPORT_TAG")

        val started = shadowOf(chat).nextStartedActivity
        assertEquals(ReportTalentActivity::class.java.name, started.component?.className)
        assertEquals("9001", started.getStringExtra("talent_id"))
        assertEquals("陳怡君", started.getStringExtra("name"))
        assertFalse(chat.bottomSheetDialog!!.isShowing)
    }

    /** The more menu's notes open the talent's notes; a note written there is listed when they are opened again. */
    @Test
    fun aNoteWrittenFromTheMoreMenuIsListedWhenTheNotesOpenAgain() {
        val chat = openChat()
        fun openNotes(): Pair<ViewNotesActivity, CommentsFragment> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ChatMenu.choose(chat, "BOTTOM_SHEET_CHECK_NOTE_TAG")
            val started = shadowOf(chat).nextStartedActivity
            assertEquals(ViewNotesActivity::class.java.name, started.component?.className)
            val notes = Robolectric.buildActivity(ViewNotesActivity::class.java, started).also { screens += it }.setup().get()
            return notes to notes.supportFragmentManager.findFragmentByTag("ViewNotesFragment") as CommentsFragment
        }
        val (notes, page) = openNotes()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.binding!!.firstTextView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.edit_text)!!.setText("可安排二面")
        dialog.findViewById<View>(R.id.button_report_confirm)!!.performClick()
        waitFor { notes.isFinishing }

        val adapter = openNotes().second.binding!!.recyclerView.adapter as ViewNotesAdapter
        waitFor {
            (0 until adapter.itemCount).any { position ->
                val row = adapter.createViewHolder(FrameLayout(chat), 0) as ViewNotesViewHolder
                adapter.bindViewHolder(row, position)
                row.binding.noteContent.text.toString() == "可安排二面"
            }
        }
    }

    /** The notes screen that the system makes again (after a rotation) holds one notes page, not two. */
    @Test
    fun theNotesScreenMadeAgainHoldsOneNotesPage() {
        val chat = openChat()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ChatMenu.choose(chat, "BOTTOM_SHEET_CHECK_NOTE_TAG")
        val notes = Robolectric.buildActivity(ViewNotesActivity::class.java, shadowOf(chat).nextStartedActivity).also { screens += it }.setup()
        val again = notes.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, again.supportFragmentManager.fragments.count { it is CommentsFragment })
    }

    /** The quick reply editor that the system makes again with its chat (after a rotation) opens again. */
    @Test
    fun theEditorMadeAgainWithItsChatOpensAgain() {
        server.clearQuickReplies()
        openEditor(openChat())
        val again = screens.last().recreate().get() as MessagesActivity
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(again.supportFragmentManager.findFragmentByTag("EDIT_DRAFT_BOTTOM_SHEET_TAG") as EditDraftBottomSheet?)
    }

    @Test
    fun aPinFromTheMoreMenuIsHeldByTheServer() {
        val chat = openChat()
        assertFalse(chat.isPinned)
        assertNotNull(chat.binding.ivMore.drawable) // the more icon is drawn
        ChatMenu.choose(chat, "BOTTOM_SHEET_PIN_CHAT_TAG")
        ClientLogin.waitFor { chat.getMessageViewModel().getPinMessageResult().value }

        // The next load of the chat reads the pin back from the server.
        chat.getMessageViewModel().getMessages(chat.talentIdArg, chat.jobId, chat.firstPage)
        waitFor { chat.isPinned }
    }

    @Test
    fun aConfirmedBlockFromTheMoreMenuIsHeldByTheServer() {
        val chat = openChat()
        assertFalse(chat.isBlocked)
        ChatMenu.block(chat)

        chat.getMessageViewModel().getMessages(chat.talentIdArg, chat.jobId, chat.firstPage)
        waitFor { chat.isBlocked }
    }

    /** The chat's reload after a block or an unblock (the view model's automatic fetch). */
    private fun reloaded(chat: MessagesActivity): MessagesResult? =
        (chat.getMessageViewModel().getMessageAutoResult().value as? MessagesState.Success)?.data

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.title_83d)?.text?.toString()

    @Test
    fun aBlockGreysTheOpenChatAtOnceAndAnUnblockShowsTheServersMessage() {
        val chat = openChat()
        assertEquals(2131165641, shadowOf(chat.binding.ivZalmeLin.drawable).createdFromResId)
        ChatMenu.block(chat)

        // At once the interview icon greys; the chat reloads and the server's answer holds the block.
        assertEquals(2131165642, shadowOf(chat.binding.ivZalmeLin.drawable).createdFromResId)
        assertEquals(View.VISIBLE, chat.binding.ivZalmeLin.visibility)
        // Only the reload disables the button, so the grey icon came from the block's own answer.
        assertTrue(chat.binding.clZalmeLin.isEnabled)
        waitFor { reloaded(chat)?.is_blocked == true }
        waitFor { chat.isBlocked }
        assertFalse(chat.binding.clInviteResume.isEnabled)
        // The decline button tells why the talent cannot be contacted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        chat.binding.clFollow.performClick()
        assertEquals("無法與黑名單的人才聯繫唷！", toastText())

        ChatMenu.choose(chat, "BOTTOM_SHEET_BLOCK_TAG")
        ClientLogin.waitFor { toastText().takeIf { it == "已解除封鎖" } }
        waitFor { reloaded(chat)?.is_blocked == false }
        // The reload restores the chat: the invite-resume button works again.
        waitFor { !chat.isBlocked }
        assertTrue(chat.binding.clInviteResume.isEnabled)
    }

    @Test
    fun afterADeclineTheDeclineButtonTellsWhyInsteadOfAskingAgain() {
        val chat = openChat()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        chat.binding.clFollow.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.action_confirm)!!.performClick()
        waitFor { loaded(chat)!!.declineClickStyle == "0" }

        val dialogs = ShadowDialog.getShownDialogs().size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        chat.binding.clFollow.performClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(chat.getString(R.string.too_fast_apply), toastText())
    }

    @Test
    fun theDeclineButtonOfAClosedJobsChatTellsWhy() {
        JobsRepository.instance.CloseJobs(CloseJobsParameter("501", "1")).blockingFirst() // the chat's job
        val chat = openChat()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        chat.binding.clFollow.performClick()
        assertEquals("職缺已關閉，無法聯繫唷！", toastText())
    }

    @Test
    fun aConfirmedDeleteFromTheMoreMenuClosesTheChatAndTheConversationIsGone() {
        val chat = openChat()
        ChatMenu.choose(chat, "BOTTOM_SHEET_DELETE_CHAT_TAG")
        ChatMenu.confirm()
        waitFor { chat.isFinishing }

        // The tab's next load: the seed's only conversation is gone.
        val main = mainScreen.get()
        val tab = main.supportFragmentManager.findFragmentById(main.binding.fragmentContainer.id) as MessageFragment
        tab.getMessageViewModel().getMessageResult().value = null
        tab.loadMessages(1, true)
        waitFor { tab.getMessageViewModel().getMessageResult().value != null }
        assertEquals(MessageStatus.NoMessage, tab.getMessageViewModel().getMessageResult().value)
    }

    @Test
    fun aDeclineFromTheChatIsHeldByTheServer() {
        val chat = openChat()
        assertEquals("1", loaded(chat)!!.declineClickStyle)
        // Clicks within the first second of the clock are taken for double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        chat.binding.clFollow.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.action_confirm)!!.performClick()

        // The chat reloads: the server's answer holds the decline, which cannot be made again.
        waitFor { loaded(chat)!!.declineClickStyle == "0" }
        assertTrue(loaded(chat)!!.data.any { it.content == "已婉拒此應徵" })
    }

    /** The chat's application card, made and bound as its list does. */
    private fun applicationCard(chat: MessagesActivity): ApplyViewHolder {
        val adapter = chat.getMessageAdapter()
        val card = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 2) as ApplyViewHolder
        adapter.bindViewHolder(card, adapter.messages.indexOfFirst { it.content_type == 2 })
        return card
    }

    @Test
    fun anApplicantsChatOpensWithTheApplicationsCard() {
        val card = applicationCard(openChat())
        assertEquals("應徵「咖啡師」", card.binding.name.text.toString())
        assertEquals("陳怡君", card.binding.fullName.text.toString())
        assertEquals(View.VISIBLE, card.binding.phoneButton.visibility)
        // The phone and e-mail icons are drawn (without an image they had no size).
        assertNotNull(card.binding.phoneButton.drawable)
        assertNotNull(card.binding.trashButton.drawable)
    }

    /** The card's resume button (its icon's click area) takes room and opens the talent's resume. */
    @Test
    fun theApplicationCardsResumeButtonOpensTheResume() {
        val chat = openChat()
        val card = applicationCard(chat)
        card.itemView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        card.itemView.layout(0, 0, 1000, card.itemView.measuredHeight)
        assertTrue(card.binding.resumeView.height > 0 && card.binding.resumeIconView.height > 0)
        card.binding.resumeView.performClick()
        assertEquals(VallaRiaActivity::class.java.name, shadowOf(chat).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun anInterviewCardShowsItsTitleAndTheInvitationsRemark() {
        val card = interviewCard().second
        assertEquals("咖啡師 面試邀請", card.binding.interviewTitle.text.toString())
        assertEquals("請攜帶履歷。", card.binding.note.text.toString())
    }

    @Test
    fun anInvitationToUpgradeTheResumeIsRecordedByTheServer() {
        val chat = openChat()
        chat.binding.clInviteResume.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()

        val toast = ClientLogin.waitFor { ShadowToast.getLatestToast()?.view }
        assertEquals("已邀請對方更新履歷", toast.findViewById<TextView>(R.id.title_83d)!!.text.toString())
        // The chat's next answer holds the invitation.
        chat.getMessageViewModel().getMessages(chat.talentIdArg, chat.jobId, chat.firstPage)
        waitFor { loaded(chat)!!.data.any { it.content == "已邀請對方更新履歷" } }
    }

    /** The interview button opens the editor for the chat's talent; the sent invitation comes to the chat as a card that opens its record. */
    @Test
    fun anInterviewInvitedFromTheChatShowsAsACardThatOpensItsRecord() {
        val chat = openChat()
        chat.binding.clZalmeLin.performClick()

        val started = shadowOf(chat).nextStartedActivityForResult
        assertEquals(com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin::class.java.name, started.intent.component?.className)
        assertEquals(1001, started.requestCode)
        assertEquals("9001", started.intent.getStringExtra("talent_id"))
        assertEquals(chat.jobId, started.intent.getStringExtra("job_id"))
        val editor = Robolectric.buildActivity(com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin::class.java, started.intent).also { screens += it }.setup().get()
        waitFor { editor.interviewEditResult }
        editor.binding.interviewTimeView.text = "2030/12/20 10:00"
        editor.binding.interviewAddressView.setText("松仁路 100 號")
        editor.binding.confirmButton.performClick()
        waitFor { editor.isFinishing }
        shadowOf(chat).receiveResult(started.intent, shadowOf(editor).resultCode, null)

        waitFor { chat.getMessageAdapter().messages.any { it.content_type == 4 } }
        boundInterviewCard(chat).binding.cardLayout.performClick()
        val opened = shadowOf(chat).nextStartedActivityForResult
        val record = Robolectric.buildActivity(com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail::class.java, opened.intent).also { screens += it }.setup().get()
        waitFor { record.binding.textView3.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("2030/12/20 10:00", record.binding.textView3.text.toString())
        assertEquals("松仁路 100 號", record.binding.textView4.text.toString())
    }

    @Test
    fun typingFoldsTheBottomButtonsAndShowOptionsBringsThemBack() {
        val chat = openChat()
        chat.binding.etMessage.setText("你好")
        assertEquals(View.VISIBLE, chat.binding.clShowOptions.visibility)
        assertEquals(View.GONE, chat.binding.clZalmeLin.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chat.binding.clShowOptions.height > 0) // its mark takes room

        chat.binding.clShowOptions.performClick()
        assertEquals(View.VISIBLE, chat.binding.clZalmeLin.visibility)
        assertEquals(View.GONE, chat.binding.clShowOptions.visibility)
    }

    @Test
    fun theQuickReplyToggleHidesAndShowsTheBar() {
        val chat = openChat()
        // Clicks within the first second of the clock are taken for double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(chat.binding.llQuickMessageToggle.height > 0) // the toggle shows its word
        chat.binding.llQuickMessageToggle.performClick()
        assertEquals(View.GONE, chat.binding.rvQuickMessages.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        chat.binding.llQuickMessageToggle.performClick()
        assertEquals(View.VISIBLE, chat.binding.rvQuickMessages.visibility)
    }

    @Test
    fun theResumeBarOpensTheTalentsResume() {
        val chat = openChat()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(chat.binding.clResumeInfo.height > 0) // the bar holds the talent's name and line
        chat.binding.clResumeInfo.performClick()

        val started = shadowOf(chat).nextStartedActivityForResult
        assertEquals(com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity::class.java.name, started.intent.component?.className)
        assertEquals(70, started.requestCode)
        assertEquals("9001", started.intent.getStringExtra("talent_id"))
        assertEquals(chat.resumeId, started.intent.getStringExtra("resume_id"))
    }

    @Test
    fun theLockedInputOfABlockedTalentsChatTellsWhy() {
        val chat = openChat()
        chat.getMessageViewModel().setBlock(chat.talentIdArg, chat.jobId, chat.resumeId)
        waitFor { reloaded(chat)?.is_blocked == true }
        assertEquals(View.VISIBLE, chat.binding.tvInputDisabled.visibility)

        chat.binding.tvInputDisabled.performClick()
        assertEquals("無法與黑名單的人才聯繫唷！", toastText())
    }

    @Test
    fun aTalentsMessageWhileScrolledUpShowsTheNewMessageHintAndTheTopStartClosesTheChat() {
        val chat = openChat(mainScreenWithItsOwnSocket())
        repeat(12) {
            MessagesRepository.instance.sendMessage(SendMessageParameter(talentId = chat.talentIdArg, jobId = chat.jobId, content = "第 $it 則")).blockingFirst()
        }
        // Each send's socket event reloads the chat; the answers may land out of order, so ask again until the last is in.
        waitFor { chat.getMessageAdapter().messages.any { it.content == "第 11 則" }
            .also { if (!it) chat.getMessageViewModel().getMessagesAuto(chat.talentIdArg, chat.jobId, chat.firstPage) } }
        chat.binding.rvMessages.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chat.binding.rvMessages.canScrollVertically(1))

        server.talentWrites(chat.talentIdArg.toInt(), "請問還有缺人嗎？")
        waitFor { chat.binding.tvTopAction.takeIf { it.visibility == View.VISIBLE } }
        chat.binding.tvTopAction.performClick()
        assertEquals(View.GONE, chat.binding.tvTopAction.visibility)

        chat.binding.ivTopActionStart.performClick()
        assertTrue(chat.isFinishing)
    }

    /** The more menu's pin row, as the sheet the more icon opens shows it (taps an idle second apart: the icon debounces). */
    private fun pinRowText(chat: MessagesActivity): String {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        chat.binding.ivMore.performClick()
        val rows = chat.bottomSheetDialog!!.findViewById<RecyclerView>(R.id.menu_recycler_view)!!
        chat.bottomSheetDialog!!.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return (rows.adapter as BaseBottomSheetDialogAdapter).items.first { it.customTag == "BOTTOM_SHEET_PIN_CHAT_TAG" }.text
    }

    @Test
    fun aPinFromTheMoreMenuMakesTheMenuOfferToCancelItAtOnce() {
        val chat = openChat()
        assertEquals("置頂對話", pinRowText(chat))
        ChatMenu.choose(chat, "BOTTOM_SHEET_PIN_CHAT_TAG")
        ClientLogin.waitFor { toastText().takeIf { it == "已置頂" } }
        assertEquals("取消置頂", pinRowText(chat))

        ChatMenu.choose(chat, "BOTTOM_SHEET_PIN_CHAT_TAG")
        ClientLogin.waitFor { toastText().takeIf { it == "已取消置頂" } }
        assertEquals("置頂對話", pinRowText(chat))
    }

    /** A conversation without a tip (style "0") shows no tip bar, nor its action's word. */
    @Test
    fun aChatWithoutATipShowsNoTipBar() {
        val chat = openChat()
        assertEquals(View.GONE, chat.binding.clTipMessage.visibility)
        assertFalse(chat.binding.tvTipMessageAction.isShown)
    }

    @Test
    fun theLoadingMaskCoversTheChatUntilTheConversationHasLoaded() {
        val chat = openChat()
        assertTrue(ShadowDialog.getShownDialogs().contains(chat.progressDialog))
        waitFor { !chat.progressDialog!!.isShowing }
    }

    @Test
    fun replyingToAMessageGivesTheInputTheFocusAndOpensTheKeyboard() {
        val chat = openChat()
        val keyboard = chat.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
        chat.binding.rvMessages.requestFocus()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
        (chat.getMessageAdapter().messagesCallBack as app.messages.actions.MessageActions).replyToMessage(loaded(chat)!!.data.first { it.content_type == 1 })
        assertTrue(chat.binding.etMessage.isFocused)
        waitFor { shadowOf(keyboard).isSoftInputVisible }
    }

    /** The window added last (a shown popup's). */
    private fun latestWindow(): View {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.last() as View
    }

    /** A long press on a row opens its menu: a talent's text is copied, the company's own text replied to. */
    @Test
    fun aLongPressedMessagesMenuCopiesItOrRepliesToIt() {
        val chat = openChat()
        val rows = chat.binding.rvMessages
        val messages = chat.getMessageAdapter().messages
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        val talents = messages.indices.first { rows.adapter!!.getItemViewType(it) == 1 }
        (rows.findViewHolderForAdapterPosition(talents) as app.zenvovan.listeners.AvatarViewHolder).binding.bubble.performLongClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        latestWindow().findViewById<View>(R.id.linear_layout2)!!.performClick()
        val clipboard = chat.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(messages[talents].content, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已複製", toastText())

        val own = messages.indices.first { rows.adapter!!.getItemViewType(it) == 0 }
        (rows.findViewHolderForAdapterPosition(own) as app.zenvovan.listeners.MessageMenuViewHolder).binding.bubble.performLongClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        latestWindow().findViewById<View>(R.id.linear_layout3)!!.performClick()
        assertEquals(messages[own], (chat.getMessageViewModel().getCurrentSendMode().value as messages.state.ReplyState.Reply).contentData)
    }

    /** A tap on a sent reply's bubble goes to the message it quotes (which plays its jump), without starting a reply. */
    @Test
    fun aTapOnAReplyTakesTheChatToTheQuotedMessage() {
        val chat = openChat()
        val quoted = loaded(chat)!!.data.first { it.content_type == 1 }
        (chat.getMessageAdapter().messagesCallBack as app.messages.actions.MessageActions).replyToMessage(quoted)
        chat.binding.etMessage.setText("週四見。")
        chat.binding.tvSend.performClick()
        waitFor { chat.getMessageAdapter().messages.any { it.content == "週四見。" } }
        val rows = chat.binding.rvMessages
        val layOut = {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 4000)
        }
        layOut()
        val reply = chat.getMessageAdapter().messages.indexOfFirst { it.content == "週四見。" }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the bubble takes no tap in the clock's first second
        (rows.findViewHolderForAdapterPosition(reply) as app.zenvovan.listeners.MessageMenuViewHolder).binding.bubble.performClick()
        layOut()

        assertTrue(rows.findViewHolderForAdapterPosition(chat.getMessageAdapter().messages.indexOfFirst { it.id == quoted.id })!!.itemView.animation != null)
        assertNull((chat.getMessageViewModel().getCurrentSendMode().value as? messages.state.ReplyState.Reply)?.contentData?.takeIf { it.content == "週四見。" })
    }

    /** The chat with an interview invitation sent to its talent, and that invitation's card, bound. */
    private fun interviewCard(main: MainActivity = mainScreen.setup().get()): Pair<MessagesActivity, ActionViewHolder> {
        ZalmeLinRepository.getInstance().sendZalmeLin(ZalmeLinParameter(jobId = "501", talentId = "9001",
            interviewTime = "2026/12/20 10:00", interviewAddress = "松仁路 100 號", contactName = "林小姐",
            interviewRemark = "請攜帶履歷。")).blockingFirst()
        val chat = openChat(main)
        return chat to boundInterviewCard(chat)
    }

    /** The chat's (first) interview card, made and bound as its list does. */
    private fun boundInterviewCard(chat: MessagesActivity): ActionViewHolder {
        val adapter = chat.getMessageAdapter()
        val card = adapter.createViewHolder(FrameLayout(chat), 4) as ActionViewHolder
        adapter.bindViewHolder(card, adapter.messages.indexOfFirst { it.content_type == 4 })
        return card
    }

    @Test
    fun theInterviewCardOpensItsRecordAndItsChangeButtonTheEditor() {
        val (chat, card) = interviewCard()
        val interviewId = loaded(chat)!!.data.first { it.content_type == 4 }.interview_data.interview_id.toString()

        card.binding.cardLayout.performClick()
        val record = shadowOf(chat).nextStartedActivityForResult
        assertEquals(com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail::class.java.name, record.intent.component?.className)
        assertEquals(102, record.requestCode)
        assertEquals(interviewId, record.intent.getStringExtra("interview_id"))

        card.binding.cancel.performClick()
        val editor = shadowOf(chat).nextStartedActivityForResult
        assertEquals(com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin::class.java.name, editor.intent.component?.className)
        assertEquals(102, editor.requestCode)
        assertEquals(interviewId, editor.intent.getStringExtra("interview_id"))
        assertEquals("9001", editor.intent.getStringExtra("talent_id"))
    }

    /** A change sent from the card's editor comes to the open chat (over the main screen's socket) as the changed card. */
    @Test
    fun aChangeFromTheInterviewCardShowsInTheOpenChat() {
        val (chat, card) = interviewCard(mainScreenWithItsOwnSocket())
        card.binding.cancel.performClick()
        val opened = shadowOf(chat).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin::class.java, opened.intent).also { screens += it }.setup().get()
        waitFor { editor.interviewEditResult }
        editor.binding.interviewAddressView.setText("松高路 9 號")
        editor.binding.confirmButton.performClick()
        waitFor { editor.isFinishing }
        shadowOf(chat).receiveResult(opened.intent, shadowOf(editor).resultCode, null)

        waitFor { chat.getMessageAdapter().messages.lastOrNull { it.content_type == 4 }?.interview_data?.address == "松高路 9 號" }
    }

    /** A status change made in the record the card opens shows the server's message, returns 101 and comes to the open chat. */
    @Test
    fun aStatusChangeFromTheRecordShowsInTheOpenChat() {
        val (chat, card) = interviewCard(mainScreenWithItsOwnSocket())
        card.binding.cardLayout.performClick()
        val opened = shadowOf(chat).nextStartedActivityForResult
        val record = Robolectric.buildActivity(com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail::class.java, opened.intent).also { screens += it }.setup().get()
        record.binding.button.performClick()
        ClientLogin.waitFor { toastText().takeIf { it == "已更新面試狀態" } }
        waitFor { record.isFinishing }
        assertEquals(101, shadowOf(record).resultCode)
        shadowOf(chat).receiveResult(opened.intent, shadowOf(record).resultCode, null)

        waitFor { chat.getMessageAdapter().messages.lastOrNull { it.content_type == 4 }?.interview_data?.bottom_button_style == "0" }
    }

    @Test
    fun theInterviewCardsPlaceOpensItInMaps() {
        val (chat, card) = interviewCard()
        card.binding.location.performClick()

        val started = shadowOf(chat).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, started.action)
        assertEquals("com.google.android.apps.maps", started.`package`)
        assertEquals("https://maps.google.com/maps?f=d&daddr&daddr=松仁路 100 號", started.data.toString())
    }

    @Test
    fun theInterviewCardsOtherButtonCancelsTheInvitation() {
        val (chat, card) = interviewCard()
        assertEquals("1", loaded(chat)!!.data.first { it.content_type == 4 }.interview_data.bottom_button_style)
        card.binding.yes.performClick()
        ClientLogin.waitFor { toastText().takeIf { it == "已更新面試狀態" } }

        // The chat's next answer shows the card without its buttons.
        chat.getMessageViewModel().getMessages(chat.talentIdArg, chat.jobId, chat.firstPage)
        waitFor { loaded(chat)!!.data.first { it.content_type == 4 }.interview_data.bottom_button_style == "0" }
    }

    @Test
    fun theTalentsAvatarOpensTheResume() {
        val chat = openChat()
        val adapter = chat.getMessageAdapter()
        val position = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == 1 } // the talent's own text
        val row = adapter.createViewHolder(FrameLayout(chat), 1) as app.zenvovan.listeners.AvatarViewHolder
        adapter.bindViewHolder(row, position)
        row.binding.avatar.performClick()

        val started = shadowOf(chat).nextStartedActivityForResult
        assertEquals(com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity::class.java.name, started.intent.component?.className)
        assertEquals(70, started.requestCode)
        assertEquals(chat.resumeId, started.intent.getStringExtra("resume_id"))
    }

    @Test
    fun theBannersLinkOpensThePlansPage() {
        val chat = openChat()
        val adapter = chat.getMessageAdapter()
        val banner = adapter.createViewHolder(FrameLayout(chat), 99) as app.zenvovan.listeners.BannerViewHolder
        adapter.bindViewHolder(banner, 0)
        banner.binding.autoLogin.performClick()

        val started = shadowOf(chat).nextStartedActivity
        assertEquals(com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl::class.java.name, started.component?.className)
        assertEquals("https://www.jobboard.example/24676-11324?token=", started.getStringExtra("webUrl"))
    }

    /** A place with an "&" reaches maps whole: the "&" does not cut the destination. */
    @Test
    fun anInterviewPlaceWithAnAmpersandOpensWholeInMaps() {
        ZalmeLinRepository.getInstance().sendZalmeLin(ZalmeLinParameter(jobId = "501", talentId = "9001",
            interviewTime = "2026/12/20 10:00", interviewAddress = "松仁路 100 號 A&B 棟", contactName = "林小姐",
            interviewRemark = "請攜帶履歷。")).blockingFirst()
        val chat = openChat()
        boundInterviewCard(chat).binding.location.performClick()

        val started = shadowOf(chat).nextStartedActivity
        assertEquals("松仁路 100 號 A&B 棟", started.data!!.getQueryParameters("daddr").last())
    }

    /** A block the server cannot answer is a refused block, not a failed send. */
    @Test
    fun aBlockTheServerCannotAnswerIsNoSendError() {
        val chat = openChat()
        server.setMaintenance(true)
        chat.getMessageViewModel().setBlock(chat.talentIdArg, chat.jobId, chat.resumeId)

        assertEquals(BlockTalentStatus.Failure, ClientLogin.waitFor { chat.getMessageViewModel().getBlockTalentResult().value })
        assertNull(chat.getMessageViewModel().getSendMessageResult().value)
    }
}
