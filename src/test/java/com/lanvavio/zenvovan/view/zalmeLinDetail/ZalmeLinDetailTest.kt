/*
 * Tests the interview record screen ZalmeLinDetail, which every test opens the way a tapped push
 * would. openFromPush starts MainActivity with target_page 7 and an interview id, takes the
 * activity it started, closes the main screen, and builds the record from that started intent.
 * Tests then wait for text in the record's binding views and compare it with what the server
 * holds, either for interview 801 or for an invitation just sent through the ZalmeLin editor. The
 * change flow is driven by hand: the record's started-for-result intent is built as an editor, and
 * the editor's result code is fed back with receiveResult.
 */
package com.lanvavio.zenvovan.view.zalmeLinDetail

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiParameter.Messages
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesRepository
import com.lanvavio.zenvovan.view.main.MainActivity
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The interview record: a tapped push for page 7 opens it, and it shows the invitation the server keeps. */
@RunWith(RobolectricTestRunner::class)
class ZalmeLinDetailTest {

    /**
     * Each record or editor a test builds is added with += and closed by closeScreens after the
     * test.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    /**
     * Reset once per test, since JUnit creates a new instance for each test method.
     */
    private val server = StubServer.shared().reset()

    private fun openFromPush(interviewId: String): ZalmeLinDetail {
        val tapped = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("target_page", "7").putExtra("interview_id", interviewId)
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java, tapped).setup()
        // Idling the main looper lets MainActivity act on the push extras and start the record
        // before the shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(mainScreen.get()).nextStartedActivity
        // The messages tab it switched to is one fragment for the process: the main screen is closed so it is free again.
        mainScreen.pause().stop().destroy()
        assertEquals(ZalmeLinDetail::class.java.name, started.component?.className)
        // Only the record goes into screens, because the main screen was already destroyed above.
        return Robolectric.buildActivity(ZalmeLinDetail::class.java, started).also { screens += it }.setup().get()
    }

    @Test
    fun aPushOpensTheRecordOfTheSentInvitation() {
        SeededLogin.logIn(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), ZalmeLin::class.java)
            .putExtra("talent_id", "9001").putExtra("resume_id", "70001").putExtra("job_id", "501")
        val editor = Robolectric.buildActivity(ZalmeLin::class.java, intent).also { screens += it }.setup().get()
        ClientLogin.waitFor { editor.interviewEditResult }
        editor.binding.interviewTimeView.text = "2030/12/20 10:00"
        editor.binding.interviewAddressView.setText("台北市信義路五段7號")
        editor.binding.contactNameView.setText("王經理")
        editor.binding.confirmButton.performClick()
        ClientLogin.waitFor { editor.isFinishing.takeIf { it } }
        // The chat's last_interview_id is the id of the invitation just sent.
        val chat = MessagesRepository.instance.getMessages(Messages(talentId = "9001", jobId = "501")).blockingFirst().body()!!

        val record = openFromPush(chat.last_interview_id.toString())
        // textView stays empty until the record's load fills it.
        ClientLogin.waitFor { record.binding.textView.text.toString().takeIf { it.isNotEmpty() } }
        // textView, textView3, textView4 and textView5 show the job, time, address and contact
        // name.
        assertEquals("咖啡師", record.binding.textView.text.toString())
        assertEquals("2030/12/20 10:00", record.binding.textView3.text.toString())
        assertEquals("台北市信義路五段7號", record.binding.textView4.text.toString())
        assertEquals("王經理", record.binding.textView5.text.toString())
    }

    /**
     * The record's change opens the editor on that interview; the changed invitation is sent for its talent,
     * and the record, reloaded when the editor returns, shows the change.
     */
    @Test
    fun aChangeFromTheRecordIsSentAndShownInTheRecord() {
        SeededLogin.logIn(server)
        // 801 is the seeded interview.
        val record = openFromPush("801")
        ClientLogin.waitFor { record.binding.textView.text.toString().takeIf { it.isNotEmpty() } }
        // The first child of constraintLayout is the change action's label.
        assertEquals("修改面試", (record.binding.constraintLayout.getChildAt(0) as TextView).text.toString())

        record.binding.constraintLayout.performClick()
        // The editor is started for a result, and the record reloads when that result comes back.
        val opened = shadowOf(record).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(ZalmeLin::class.java, opened.intent).also { screens += it }.setup().get()
        ClientLogin.waitFor { editor.interviewEditResult }
        // Only the address is changed; the other fields keep what the editor loaded for the
        // interview.
        editor.binding.interviewAddressView.setText("松高路 1 號")
        editor.binding.confirmButton.performClick()

        ClientLogin.waitFor { editor.isFinishing.takeIf { it } }
        // The two controllers are not linked, so the editor's result code is handed to the record
        // by hand with no data intent.
        shadowOf(record).receiveResult(opened.intent, shadowOf(editor).resultCode, null)
        ClientLogin.waitFor { record.binding.textView4.text.toString().takeIf { it == "松高路 1 號" } }
    }

    /** The record of a past, cancelled interview: its time reads 已過期, and neither the change nor the status button is offered. */
    @Test
    fun aPastCancelledInterviewsRecordSaysSoAndOffersNoChange() {
        SeededLogin.logIn(server)
        // Interview 801's status is changed on the server before the record opens, so the record's
        // first load sees the new status.
        com.lanvavio.zenvovan.model.source.repository.zalmeLin.ZalmeLinRepository.getInstance().changeInterviewStatus(
            com.lanvavio.zenvovan.model.data.callApiParameter.ChangeInterviewStatusParameter(id = "801", status = "4")).blockingFirst()
        val record = openFromPush("801")
        ClientLogin.waitFor { record.binding.textView3.text.toString().takeIf { it.isNotEmpty() } }
        // Two spaces separate the time from the suffix the screen appends.
        assertEquals("2026/12/01 14:00  已過期", record.binding.textView3.text.toString())
        assertFalse(record.binding.button.isEnabled)
        assertFalse(record.binding.constraintLayout.isEnabled)
    }

    /** The screen never fills nor shows its empty page, so none stands blank above a loaded record. */
    @Test
    fun aLoadedRecordShowsNoBlankEmptyPage() {
        SeededLogin.logIn(server)
        val record = openFromPush("801")
        ClientLogin.waitFor { record.binding.textView.text.toString().takeIf { it.isNotEmpty() } }
        // isShown is true only if the view and every ancestor are visible, so a hidden parent also
        // counts as not shown.
        assertFalse(record.binding.emptyPageBinding.root.isShown)
    }

    @Test
    fun theRecordsCellDialsTheContact() {
        SeededLogin.logIn(server)
        val record = openFromPush("801")
        // textView7 shows the contact's cell number, and the click uses it once it is filled.
        ClientLogin.waitFor { record.binding.textView7.text.toString().takeIf { it.isNotEmpty() } }
        record.binding.textView7.performClick()
        val dial = shadowOf(record).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; the
        // tel: URI carries the number shown.
        assertEquals("tel:0912345678", dial.data.toString())
    }

    @Test
    fun changingAnInterviewTheServerDoesNotKeepShowsItsMessageAndStays() {
        SeededLogin.logIn(server)
        // The stub server keeps no interview with this id, so no record loads.
        val record = openFromPush("999999")
        // The button is clicked without waiting for a load, because there is nothing to load.
        record.binding.button.performClick()
        // This toast uses a custom view, so its message is read from a TextView inside that view.
        val toast = ClientLogin.waitFor { ShadowToast.getLatestToast()?.view }
        assertEquals("面試紀錄不存在", toast.findViewById<TextView>(R.id.title_83d)!!.text.toString())
        assertFalse(record.isFinishing)
    }
}
