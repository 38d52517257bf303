package com.lanvavio.zenvovan.view.messagesJobs

import android.content.Intent
import app.talent.TalentSearchFragment
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.talent.TalentTab
import jobsearch.MessageViewHolder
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
 * Messaging a talent from the talent tab's search page: the job picker lists the account's open
 * jobs from the stand-in server, and the chosen job opens the chat for that job and talent.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()
    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    /** Taps the message button of 張家豪 (talent 9002, resume 70002) on the search page. */
    private fun messageTalent(): Intent {
        val main = mainScreen.setup().get()
        val page = TalentTab.open(main).fragments[1] as TalentSearchFragment
        TalentTab.row(page, "張家豪") { page.applyCollectVisitAdapter }.binding.actionButton.performClick()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun theChosenOpenJobOpensTheChatWithThatJobAndTalent() {
        val intent = messageTalent()
        assertEquals(MessagesJobs::class.java.name, intent.component!!.className)
        val picker = Robolectric.buildActivity(MessagesJobs::class.java, intent).also { screens += it }.setup().get()
        waitFor { picker.adapter.items.isNotEmpty() }

        // Only the open job is offered (502 is closed), and this talent has no chat about it yet.
        assertEquals(listOf("咖啡師"), picker.adapter.items.map { it.text })
        assertEquals(false, picker.adapter.items[0].isAlreadyTalk)
        assertEquals(false, picker.binding.actionButton.isEnabled)
        assertEquals("確定", picker.binding.actionButton.text.toString()) // the confirm carries a word

        val row = picker.adapter.createViewHolder(picker.binding.jobList, 0) as MessageViewHolder
        picker.adapter.bindViewHolder(row, 0)
        row.root.performClick()
        assertTrue(picker.binding.actionButton.isEnabled)
        picker.binding.actionButton.performClick()

        val chat = shadowOf(picker).nextStartedActivity
        assertEquals("com.lanvavio.zenvovan.view.messages.MessagesActivity", chat.component!!.className)
        assertEquals("9002", chat.getStringExtra("talent_id"))
        assertEquals("501", chat.getStringExtra("job_id"))
        assertEquals("70002", chat.getStringExtra("resume_id"))
        assertTrue(picker.isFinishing)
    }

    @Test
    fun aLoggedOutPickerCloses() {
        val intent = messageTalent()
        AccountPrefs.instance.clearAccount()

        val picker = Robolectric.buildActivity(MessagesJobs::class.java, intent).also { screens += it }.setup().get()
        waitFor { picker.isFinishing }
        assertEquals(emptyList<Any>(), picker.adapter.items)
    }

    /** A job name that lowercases longer (a dotted capital İ) still lists when the search matches after it. */
    @Test
    fun aSearchMatchingAfterADottedCapitalIDoesNotCrashTheList() {
        val picker = Robolectric.buildActivity(MessagesJobs::class.java, messageTalent()).also { screens += it }.setup().get()
        waitFor { picker.adapter.items.isNotEmpty() }
        picker.viewModel.listTmp = arrayListOf(picker.viewModel.listTmp[0].copy(text = "İstanbul 咖啡師"))

        picker.adapter.searchMessagesJob("咖啡師")
        val row = picker.adapter.createViewHolder(picker.binding.jobList, 0) as MessageViewHolder
        picker.adapter.bindViewHolder(row, 0)

        assertEquals("İstanbul 咖啡師", row.title.text.toString())
    }
}
