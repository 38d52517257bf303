/*
 * Runs the screens reached from the account tab of MainActivity, with the shared StubServer
 * answering. openAccountTab builds the main screen and switches to the fourth tab. clickRow taps a
 * row and returns the intent it started, and each test builds the target activity from that intent
 * so its extras carry over. The plan screen is drawn with Compose, so nodes walks its semantics
 * tree, and texts and awaitText read and wait on the strings found there.
 */
package com.lanvavio.zenvovan.view.account

import android.content.Intent
import android.os.Looper
import android.view.View
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The screens the account tab opens: the account's own page and the plan. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    /**
     * The shown main screen, moved to its account tab with the main looper's clock two seconds on.
     */
    private fun openAccountTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        activity.binding.fourthMenu.root.performClick()
        // idleFor moves the main looper's clock two seconds on, running tasks as they fall due,
        // rather than only the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    private fun MainActivity.clickRow(row: Int): Intent {
        // Each row id names an included layout; the click goes to the inner view with id main.
        findViewById<View>(row)!!.findViewById<View>(R.id.main)!!.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun theProfileRowOpensTheAccountWithTheServersDataAndItsEditLink() {
        // The returned login is kept so the page's fields can be compared with the server's data.
        val login = SeededLogin.logIn(server)
        val tab = openAccountTab()

        val opened = tab.clickRow(R.id.account_profile_header)
        assertEquals(MyAccountActivity::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(MyAccountActivity::class.java, opened).also { screens += it }.setup().get()

        assertEquals(login.data.contact_name, page.binding.nameText.text.toString())
        assertEquals(login.data.email, page.binding.emailText.text.toString())
        assertEquals(login.data.phone, page.binding.phoneText.text.toString())

        // The address field opens the edit link as a VIEW intent flagged needFromApp.
        page.binding.addressTextView.performClick()
        val edit = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, edit.action)
        assertTrue(edit.getBooleanExtra("needFromApp", false))

        page.binding.editIcon.performClick()
        assertTrue(page.isFinishing)
    }

    /**
     * The first child of the content view is taken as the Compose host, and its first child as the
     * root that exposes the semantics owner. The unmerged tree keeps each text on its own node.
     * generateSequence yields one level at a time, each level being the children of the one
     * before, and ifEmpty(null) ends it at the first empty level. For example, a root with
     * children A and B, where A has child C, gives the levels [root], [A, B], [C], flattened to
     * root, A, B, C.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().toList()
    }

    /**
     * A node without a Text property gives an empty list, so flatMap in texts skips it.
     */
    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    private fun awaitText(activity: Activity, text: String) {
        // The limit is ten seconds of wall time. Each round moves the looper 200 ms on and sleeps
        // 20 ms, so other threads get real time to deliver the server's answers. On timeout the
        // error lists every text present.
        val end = System.currentTimeMillis() + 10_000
        while (text !in texts(activity)) {
            if (System.currentTimeMillis() > end) throw AssertionError("no \"$text\" in ${texts(activity)}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    private fun openPlan(): Activity {
        SeededLogin.logIn(server)
        // Row 5 of the menu is the plan row.
        val opened = openAccountTab().clickRow(R.id.account_menu_row5)
        assertEquals(SolutionInformationActivity::class.java.name, opened.component!!.className)
        return Robolectric.buildActivity(SolutionInformationActivity::class.java, opened).also { screens += it }.setup().get()
    }

    @Test
    fun thePlanRowShowsThatTheServerHoldsNoPaidPlan() {
        val plan = openPlan()
        awaitText(plan, plan.getString(R.string.order_empty_title))
    }

    @Test
    fun aPaidPlanShowsItsNameQuotasAndBalanceFromTheServer() {
        // The paid plan is set before the screen opens, so the plan fetch already sees it.
        server.setPaidPlan(true)
        val plan = openPlan()
        awaitText(plan, "標準方案")
        // The plan's payment word stands before its name (program_type is shown as text).
        assertTrue(texts(plan).contains("季繳標準方案"))
        assertTrue(texts(plan).contains("1200" + plan.getString(R.string.order_balance_suffix)))
        // One of the plan's ten jobs is open; no resume was browsed today out of 500.
        assertTrue(texts(plan).contains(plan.getString(R.string.order_job_quota_value, "1", "9")))
        assertTrue(texts(plan).contains(plan.getString(R.string.order_browse_quota_value, "0", "500")))
        // No contact of the plan's 100 is used yet.
        assertTrue(texts(plan).contains(plan.getString(R.string.order_contact_quota_value, "0", "100")))
    }

    @Test
    fun aPaidPlansMoreLinkOpensItsPageOnTheOrderSite() {
        server.setPaidPlan(true)
        val plan = openPlan()
        awaitText(plan, "標準方案")
        // The label's own node need not carry the click, so the loop climbs to the first ancestor
        // with an OnClick action. parent!! throws if the root is reached without one.
        var link = nodes(plan).first { plan.getString(R.string.order_more) in it.texts() }
        while (link.config.getOrNull(SemanticsActions.OnClick) == null) link = link.parent!!
        link.config[SemanticsActions.OnClick].action!!.invoke()

        val web = shadowOf(plan).nextStartedActivity
        assertEquals(AutoLoginUrl::class.java.name, web.component!!.className)
        assertEquals(java.net.URI(server.baseUrl()).resolve("/web/plans/standard").toString(), web.getStringExtra("webUrl"))
    }

    @Test
    fun loggedOutTheProfileAndPlanRowsOpenTheLogin() {
        // A new device has no login, so both rows start the login screen instead.
        SeededLogin.newDevice()
        val tab = openAccountTab()

        assertEquals(LoginActivity::class.java.name, tab.clickRow(R.id.account_profile_header).component!!.className)
        assertEquals(LoginActivity::class.java.name, tab.clickRow(R.id.account_menu_row5).component!!.className)
    }
}
