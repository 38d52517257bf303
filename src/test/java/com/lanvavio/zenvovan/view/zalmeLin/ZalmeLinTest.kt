/*
 * Tests the interview invitation editor ZalmeLin under Robolectric against the shared stub server.
 * Each test opens the editor through openEditor, sets binding fields directly, clicks confirm, and
 * then reads back what the server stored. That read-back takes two steps: MessagesRepository gives
 * the chat's last_interview_id for the talent and job 501, and ZalmeLinRepository then fetches
 * that interview record, whose fields are compared with what was typed. The two talent 9002 tests
 * both start from sendToLockedTalent and differ only in whether the stub server is on a paid plan,
 * which decides the prompt shown before anything is sent.
 */
package com.lanvavio.zenvovan.view.zalmeLin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewRecord
import com.lanvavio.zenvovan.model.data.callApiParameter.Messages
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesRepository
import com.lanvavio.zenvovan.model.source.repository.zalmeLin.ZalmeLinRepository
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.widget.DatePicker
import android.widget.TimePicker
import com.lanvavio.zenvovan.utils.customDialog.DateTimeDialog
import java.util.Calendar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The invitation editor: what the user fills in and sends is the invitation the server keeps. */
@RunWith(RobolectricTestRunner::class)
class ZalmeLinTest {

    /**
     * Controllers added here with += are closed by closeScreens after each test.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    /**
     * Runs once per test, since JUnit creates a new instance for each test method.
     */
    private val server = StubServer.shared().reset()

    /** Logged in, the editor for the talent [talentId] (resume [resumeId]) about job 501, once it has loaded. */
    private fun openEditor(talentId: String = "9001", resumeId: String = "70001"): ZalmeLin {
        // The login happens before the activity is built, so the editor's first load runs as the
        // seeded user.
        SeededLogin.logIn(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), ZalmeLin::class.java)
            .putExtra("talent_id", talentId).putExtra("resume_id", resumeId).putExtra("job_id", "501")
        val activity = Robolectric.buildActivity(ZalmeLin::class.java, intent).also { screens += it }.setup().get()
        // The helper returns only after interviewEditResult is non-null, so callers fill in fields
        // after that point.
        waitFor { activity.interviewEditResult != null }
        return activity
    }

    @Test
    fun aSentInvitationIsKeptByTheServer() {
        val activity = openEditor()
        // The job name shown is that of job 501, taken from the editor's load.
        assertEquals("咖啡師", activity.binding.jobNameView.text.toString())

        // The time is written as text straight onto the view without using the picker, and the
        // same string is expected back from the server.
        activity.binding.interviewTimeView.text = "2026/12/20 10:00"
        activity.binding.interviewAddressView.setText("台北市信義路五段7號")
        activity.binding.contactNameView.setText("王經理")
        activity.binding.confirmButton.performClick()
        waitFor { activity.isFinishing }
        // After sending, the editor finishes with RESULT_FIRST_USER.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)

        // The chat between talent 9001 and job 501 names its newest interview, and that is how the
        // sent invitation is found.
        val chat = MessagesRepository.instance.getMessages(Messages(talentId = "9001", jobId = "501")).blockingFirst().body()!!
        val record = ZalmeLinRepository.getInstance().getInterviewRecord(InterviewRecord(chat.last_interview_id.toString())).blockingFirst().body()!!
        assertEquals("2026/12/20 10:00", record.data.interview_time)
        assertEquals("台北市信義路五段7號", record.data.interview_address)
        assertEquals("王經理", record.data.contact_name)
    }

    /** The editor opened on a sent invitation by its id alone (as the record opens it) shows that invitation's job and telephone. */
    @Test
    fun theEditorOpenedOnASentInvitationShowsItsJobAndTelephone() {
        val activity = openEditor()
        activity.binding.interviewTimeView.text = "2026/12/20 10:00"
        // Area code, number and extension go into three separate fields, and the reopened editor
        // has to split them back the same way.
        activity.binding.contactAreaCodeView.setText("02")
        activity.binding.contactNumberView.setText("27201234")
        activity.binding.contactExtView.setText("15")
        activity.binding.confirmButton.performClick()
        waitFor { activity.isFinishing }
        val chat = MessagesRepository.instance.getMessages(Messages(talentId = "9001", jobId = "501")).blockingFirst().body()!!

        // Only interview_id is passed, with no talent, resume or job id, so the job name and
        // telephone can only come from loading that interview.
        val intent = Intent(RuntimeEnvironment.getApplication(), ZalmeLin::class.java).putExtra("interview_id", chat.last_interview_id.toString())
        val change = Robolectric.buildActivity(ZalmeLin::class.java, intent).also { screens += it }.setup().get()
        waitFor { change.interviewEditResult }
        assertEquals("咖啡師", change.binding.jobNameView.text.toString())
        assertEquals(listOf("02", "27201234", "15"), listOf(change.binding.contactAreaCodeView, change.binding.contactNumberView,
            change.binding.contactExtView).map { it.text.toString() })
    }

    /** The time field opens the date-and-time picker; the moment picked there is the sent invitation's time. */
    @Test
    fun theMomentPickedForTheTimeIsTheSentInvitationsTime() {
        val activity = openEditor()

        // Clicking the time view shows DateTimeDialog, and DateTimeDialog.current is how the test
        // reaches the open picker.
        activity.binding.interviewTimeView.performClick()
        val picker = DateTimeDialog.current
        assertTrue(picker.isShowing)
        // The date is two days after the current date, so it stays ahead of whatever day the test
        // runs.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
        picker.datePage.findViewById<DatePicker>(R.id.date_picker)!!
            .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE))
        // Date and time are set on separate pages of the dialog, and confirm combines them into
        // one value.
        picker.timePage.findViewById<TimePicker>(R.id.hhmm_time_picker)!!.apply { hour = 14; minute = 30 }
        picker.confirmButton.performClick()
        // Calendar.MONTH is zero-based, hence the +1. For example, month 0 and day 7 give "/01/07
        // 14:30" after the year.
        val picked = String.format("%d/%02d/%02d 14:30", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE))
        assertEquals(picked, activity.binding.interviewTimeView.text.toString())
        // Confirm closes the picker as well as writing the field.
        assertFalse(picker.isShowing)

        activity.binding.interviewAddressView.setText("台北市信義路五段7號")
        activity.binding.contactNameView.setText("王經理")
        activity.binding.confirmButton.performClick()
        waitFor { activity.isFinishing }
        val chat = MessagesRepository.instance.getMessages(Messages(talentId = "9001", jobId = "501")).blockingFirst().body()!!
        val record = ZalmeLinRepository.getInstance().getInterviewRecord(InterviewRecord(chat.last_interview_id.toString())).blockingFirst().body()!!
        assertEquals(picked, record.data.interview_time)
    }

    /** The editor for 張家豪 (9002, who did not apply, so his contact is locked) about job 501, filled in and sent. */
    private fun sendToLockedTalent(): ZalmeLin {
        // Uses talent 9002 with resume 70002 instead of the defaults.
        val activity = openEditor("9002", "70002")
        activity.binding.interviewTimeView.text = "2026/12/21 14:00"
        activity.binding.interviewAddressView.setText("台北市信義路五段7號")
        activity.binding.contactNameView.setText("王經理")
        // The helper does not wait after the click, because the callers check the prompt that
        // appears rather than a finish.
        activity.binding.confirmButton.performClick()
        return activity
    }

    /**
     * Reads the title of the latest dialog. The two locked-talent tests tell their two prompts
     * apart by this text.
     */
    private fun dialogTitle() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.empty_title)!!.text.toString()

    /**
     * Clicks the confirm action of that same latest dialog.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_confirm)!!.performClick()

    /**
     * Reads the newest interview id in talent 9002's chat about job 501. The no-quota test expects
     * 0 here, meaning no invitation was sent.
     */
    private fun lastInterviewWith9002() =
        MessagesRepository.instance.getMessages(Messages(talentId = "9002", jobId = "501")).blockingFirst().body()!!.last_interview_id

    @Test
    fun invitingALockedTalentAsksThenUnlocksTheContactAndSends() {
        // With the paid plan on, the editor asks for confirmation before unlocking rather than
        // reporting that no quota is left.
        server.setPaidPlan(true)
        val activity = sendToLockedTalent()
        assertEquals("確定要前往約面試嗎？", dialogTitle())
        assertFalse(activity.isFinishing)
        // Nothing has been unlocked before the prompt is confirmed.
        assertEquals(emptyList<Int>(), server.unlockedTalents())

        confirmDialog()

        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
        // Confirming unlocks talent 9002 on the server and then sends the invitation, so 9002's
        // record holds the typed time.
        assertEquals(listOf(9002), server.unlockedTalents())
        val record = ZalmeLinRepository.getInstance().getInterviewRecord(InterviewRecord(lastInterviewWith9002().toString())).blockingFirst().body()!!
        assertEquals("2026/12/21 14:00", record.data.interview_time)
    }

    @Test
    fun withNoContactLeftTheEditorOffersThePlansAndSendsNothing() {
        // setPaidPlan is not called here, and with the server's state after reset the editor shows
        // the no-quota prompt.
        val activity = sendToLockedTalent()
        assertEquals("聯絡額度不足", dialogTitle())

        confirmDialog()

        // Confirming this prompt opens AutoLoginUrl instead of sending.
        assertEquals(AutoLoginUrl::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(activity.isFinishing)
        assertEquals(emptyList<Int>(), server.unlockedTalents())
        // last_interview_id stays 0, so no invitation reached the server.
        assertEquals(0, lastInterviewWith9002())
    }
}
