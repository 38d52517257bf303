/*
 * Drives the report screen under Robolectric the way the chat's menu would, through its Compose
 * semantics tree rather than views. Each test seeds a login on the shared stub server, builds the
 * activity with fixed extras, and waits until the first report kind is on screen. It then clicks
 * and types only by invoking semantics actions, idling the main looper after each so the screen
 * recomposes before nodes are read again. Results are checked through node state and through the
 * reports the stub server has recorded.
 */
package com.lanvavio.zenvovan.view.reportTalnet

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.company.CompanyScreens.nodes
import com.lanvavio.zenvovan.view.company.ComposeWithoutEndlessAnimations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The report screen as the chat's menu opens it: it lists the server's report kinds, sending stays
 * off until a kind is chosen, and a sent report is held by the server.
 */
@RunWith(RobolectricTestRunner::class)
class ReportTalentTest {

    /**
     * Every controller built here is added to this, and the After method closes them once each
     * test ends.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    @get:Rule
    val animations = ComposeWithoutEndlessAnimations()

    /**
     * JUnit makes a fresh instance for each test method, so each test starts from a reset stub
     * server.
     */
    private val server = StubServer.shared().reset()

    /** Opened with the extras the chat's report entry puts in its intent. */
    private fun openReport(stoodUp: Boolean = false): ReportTalentActivity {
        // The login is seeded before the activity exists, so the screen's loading on setup already
        // runs logged in.
        SeededLogin.logIn(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportTalentActivity::class.java)
            .putExtra("talent_id", "9001").putExtra("resume_id", "70001").putExtra("name", "陳怡君")
        // The key is only put when stoodUp is true, so a default intent carries no such extra at
        // all.
        if (stoodUp) intent.putExtra("reportFromStoodUp", true)
        // The controller is registered with screens before setup, so it is still closed if setup
        // throws.
        val screen = Robolectric.buildActivity(ReportTalentActivity::class.java, intent).also { screens += it }.setup().get()
        // The label of the first kind appearing is the sign that the kinds have loaded and the
        // screen can be driven.
        waitFor { nodes(screen).firstOrNull { it.shows("騷擾或不當言論") } }
        return screen
    }

    /**
     * Matches only the exact text, not a substring, and searches depth first through every
     * descendant.
     */
    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows(text) }

    /**
     * A clickable parent also matches through its child's text, so several nodes can qualify and
     * the last one is used; if none matches, last throws NoSuchElementException.
     */
    private fun List<SemanticsNode>.withText(text: String): SemanticsNode =
        last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.shows(text) }

    /**
     * A node counts as enabled when its config has no Disabled property.
     */
    private fun SemanticsNode.enabled() = config.getOrNull(SemanticsProperties.Disabled) == null

    @Test
    fun aChosenKindIsReportedToTheServer() {
        val screen = openReport()
        nodes(screen).withText("騷擾或不當言論").config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted, so the next read of nodes sees the recomposed screen.
        shadowOf(Looper.getMainLooper()).idle()
        // The first node that accepts SetText is taken as the cause field.
        nodes(screen).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("一直傳送不當訊息"))
        shadowOf(Looper.getMainLooper()).idle()
        nodes(screen).withText("送出檢舉").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { server.reports().firstOrNull() }
        // The recorded entry joins talent id 9001 from the intent, kind 2 and the typed cause with
        // '|'.
        assertEquals(listOf("9001|2|一直傳送不當訊息"), server.reports())
        // The success answer closes the screen.
        waitFor { if (screen.isFinishing) Unit else null }
    }

    @Test
    fun sendingStaysOffUntilAKindIsChosen() {
        val screen = openReport()
        assertFalse(nodes(screen).withText("送出檢舉").enabled())
        nodes(screen).withText("履歷資料不實").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(nodes(screen).withText("送出檢舉").enabled())
    }

    /** Kinds 3 and 4 need a written cause: with none, sending stays off. */
    @Test
    fun aKindThatNeedsACauseIsNotSentWithoutOne() {
        val screen = openReport()
        // This kind is chosen but nothing is typed, so the cause stays empty.
        nodes(screen).withText("詐騙或要求金錢").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(nodes(screen).withText("送出檢舉").enabled())
    }

    /** The chat's stood-up entry preselects kind 3, whose cause needs ten characters before it is sent. */
    @Test
    fun aStoodUpReportNeedsALongerCause() {
        val screen = openReport(stoodUp = true)
        nodes(screen).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("沒來面試"))
        shadowOf(Looper.getMainLooper()).idle()
        nodes(screen).withText("送出檢舉").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The hint appears and nothing reaches the server, so the check on length happens on the
        // screen before any request.
        assertTrue(nodes(screen).any { it.shows("請輸入至少10個字") })
        assertTrue(server.reports().isEmpty())
    }
}
