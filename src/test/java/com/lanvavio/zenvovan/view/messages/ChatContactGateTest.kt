package com.lanvavio.zenvovan.view.messages

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.state.MessagesState
import app.talent.TalentSearchFragment
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.talent.TalentTab
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaFragment
import jobsearch.MessageViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * A chat with a talent whose contact is locked (張家豪, who did not apply), opened from the talent
 * tab's search page through the job picker: sending asks first whether to use one of the plan's
 * contacts, and confirming unlocks the contact at the server before the message goes out; with no
 * contact left the chat offers the upgrade, whose confirm opens the plans page.
 */
@RunWith(RobolectricTestRunner::class)
class ChatContactGateTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()
    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }

    @Before
    fun logIn() {
        server.setPaidPlan(true)
        SeededLogin.logIn(server)
    }

    /** Messages 張家豪 about the only open job and returns the loaded chat with a text typed in. */
    private fun openLockedChat(): MessagesActivity {
        val main = mainScreen.setup().get()
        val page = TalentTab.open(main).fragments[1] as TalentSearchFragment
        TalentTab.row(page, "張家豪") { page.applyCollectVisitAdapter }.binding.actionButton.performClick()
        val picker = Robolectric.buildActivity(MessagesJobs::class.java, shadowOf(main).nextStartedActivity).also { screens += it }.setup().get()
        waitFor { picker.adapter.items.isNotEmpty() }
        val row = picker.adapter.createViewHolder(picker.binding.jobList, 0) as MessageViewHolder
        picker.adapter.bindViewHolder(row, 0)
        row.root.performClick()
        picker.binding.actionButton.performClick()
        val chat = Robolectric.buildActivity(MessagesActivity::class.java, shadowOf(picker).nextStartedActivity).also { screens += it }.setup().get()
        waitFor { chat.getMessageViewModel().getMessageResult().value is MessagesState.Success }
        chat.binding.etMessage.setText("您好，想邀請您來面試。")
        chat.binding.tvSend.performClick()
        return chat
    }

    private fun dialogTitle() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.empty_title)!!.text.toString()

    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_confirm)!!.performClick()

    @Test
    fun sendingToALockedTalentAsksThenUnlocksAndSends() {
        val chat = openLockedChat()
        assertEquals("確定要傳送訊息嗎？", dialogTitle())
        assertEquals(emptyList<Int>(), server.unlockedTalents())

        confirmDialog()

        waitFor { chat.getMessageAdapter().messages.any { it.content == "您好，想邀請您來面試。" } }
        assertEquals(listOf(9002), server.unlockedTalents())
    }

    /** A contact unlocked on the resume the chat opened is open in the chat on return: a send no longer asks. */
    @Test
    fun aContactUnlockedOnTheChatsResumeIsNotAskedForAgain() {
        val chat = openLockedChat()
        ShadowDialog.getLatestDialog().dismiss()
        chat.binding.clResumeInfo.performClick()
        val opened = shadowOf(chat).nextStartedActivityForResult
        val resume = Robolectric.buildActivity(VallaRiaActivity::class.java, opened.intent).also { screens += it }.setup().get()
        val basic = waitFor { (resume.supportFragmentManager.findFragmentByTag("VallaRiaFragment") as VallaRiaFragment?)?.binding?.tvVallaRiaInfoBasic?.takeIf { it.text.contains(resume.getString(R.string.person_param_not_fill)) } }
        (basic.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(basic) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogRightButton)!!.performClick()
        // The resume reloads on the unlock's answer, with his age.
        waitFor { basic.text.contains(resume.getString(R.string.person_param_not_fill)).not() }
        resume.interceptBackPressed()
        shadowOf(chat).receiveResult(opened.intent, shadowOf(resume).resultCode, shadowOf(resume).resultIntent)

        waitFor { chat.getMessageViewModel().getContactTalentTypeResult().value == "1" }
        chat.binding.etMessage.setText("您好，想邀請您來面試。")
        chat.binding.tvSend.performClick()
        // Sent at once: a gated send would wait for the dialog's confirm.
        waitFor { chat.getMessageAdapter().messages.any { it.content == "您好，想邀請您來面試。" } }
    }

    @Test
    fun withNoContactLeftTheChatOffersTheUpgrade() {
        server.setContactTotal(0)
        val chat = openLockedChat()
        assertEquals("聯絡額度不足", dialogTitle())

        confirmDialog()

        val started = shadowOf(chat).nextStartedActivity
        assertEquals(AutoLoginUrl::class.java.name, started.component?.className)
        assertEquals("https://www.jobboard.example/24676-11324?token=", started.getStringExtra("webUrl"))
        assertEquals(emptyList<Int>(), server.unlockedTalents())
    }
}
