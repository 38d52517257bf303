package com.lanvavio.zenvovan.view.applyDetail

import android.content.Intent
import android.view.View
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * An application's record, opened from the main screen by a tapped push for the apply record page
 * (target_page 4, apply_id), against the stand-in server: it shows the talent, the application
 * and the contact rows; an account without a paid plan gets the paused-plan page.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyRecordActivityTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    /** The record screen the main screen starts for the push. */
    private fun openRecord(): ApplyRecordActivity {
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("target_page", "4").putExtra("apply_id", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java, push).also { screens += it }.setup().get()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ApplyRecordActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(ApplyRecordActivity::class.java, started).also { screens += it }.setup().get()
    }

    @Test
    fun thePushOpensTheApplicationWithTheTalentsContact() {
        server.setPaidPlan(true)
        val record = openRecord()

        waitFor { record.binding.name.text.toString() == "陳怡君" }
        assertEquals("您好，我對咖啡師職缺很有興趣。", record.binding.applyContent.text.toString())
        assertEquals(View.VISIBLE, record.binding.mobile.visibility)
        assertEquals(View.GONE, record.binding.emptyPage.scrollView.visibility)
    }

    /** The top bar's 查看履歷 (the word of the record's own 無法查看履歷) opens the talent's resume. */
    @Test
    fun theResumeActionOpensTheTalentsResume() {
        server.setPaidPlan(true)
        val record = openRecord()
        waitFor { record.binding.name.text.toString() == "陳怡君" }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(record.binding.actionText.width > 0)
        record.binding.actionText.performClick()
        val started = shadowOf(record).nextStartedActivityForResult.intent
        assertEquals(VallaRiaActivity::class.java.name, started.component?.className)
        assertEquals("9001", started.getStringExtra("talent_id"))
    }

    @Test
    fun withoutAPaidPlanTheRecordShowsThePausedPlanPage() {
        val record = openRecord()

        waitFor { record.binding.emptyPage.subtitleText.text.toString() == "方案已暫停" }
        assertEquals(View.VISIBLE, record.binding.emptyPage.scrollView.visibility)
    }
}
