/*
 * Sends an interview invitation with ZalmeLinViewModel.sendZalmeLin and follows it to its record.
 * MessagesRepository fetches the conversation for the same talent and job, and its
 * last_interview_id names the new interview. ZalmeLinDetailViewModel.getDetail then loads that
 * record, which is compared with what was sent. A call without an interview time must end in
 * Failure.
 */
package com.lanvavio.zenvovan.viewModel.zalmeLin

import app.state.InterviewRecordState
import app.state.SendZalmeLinState
import com.lanvavio.zenvovan.model.data.callApiParameter.Messages
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesRepository
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Inviting a talent to an interview against the stand-in server, through the view models Koin
 * gives the invitation editor and the interview record: the invitation is sent, the conversation
 * names it, and its record shows what was sent.
 */
@RunWith(RobolectricTestRunner::class)
class InterviewInviteTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    @Test
    fun aSentInvitationHasItsRecord() {
        val editor: ZalmeLinViewModel = GlobalContext.get().get()
        editor.sendZalmeLin(
            jobId = "501", talentId = "9001", resumeId = "70001", interviewTime = "2026/12/20 10:00",
            interviewAddress = "台北市信義路五段7號", contactName = "王經理", contactPhone = "0912345678"
        )
        // waitFor returns on any non-null result, so the type check on the next line is what tells
        // success from failure.
        waitFor { editor.sendZalmeLinResult.value }
        assertTrue(editor.sendZalmeLinResult.value is SendZalmeLinState.Success)

        // Fetched straight from the repository and blocked on, since only the conversation's
        // last_interview_id is needed; body()!! fails the test on an empty answer.
        val chat = MessagesRepository.instance.getMessages(Messages(talentId = "9001", jobId = "501")).blockingFirst().body()!!
        val record: ZalmeLinDetailViewModel = GlobalContext.get().get()
        record.getDetail(chat.last_interview_id.toString())

        // The cast fails the test unless the record loads as InterviewRecordState.Success.
        val shown = waitFor { record.detailResult.value } as InterviewRecordState.Success
        assertEquals("2026/12/20 10:00", shown.data.data.interview_time)
        assertEquals("台北市信義路五段7號", shown.data.data.interview_address)
        assertEquals("王經理", shown.data.data.contact_name)
    }

    @Test
    fun anInvitationWithoutATimeIsRefused() {
        val editor: ZalmeLinViewModel = GlobalContext.get().get()
        // Leaving out interviewTime and the other fields the first test sends relies on
        // sendZalmeLin having default values for them.
        editor.sendZalmeLin(jobId = "501", talentId = "9001", interviewAddress = "台北市信義路五段7號", contactName = "王經理")

        waitFor { editor.sendZalmeLinResult.value }
        // The same job, talent and address as the successful test, minus the time, make the
        // missing time the only reason for the Failure.
        assertTrue(editor.sendZalmeLinResult.value is SendZalmeLinState.Failure)
    }
}
