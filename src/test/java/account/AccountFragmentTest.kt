/*
 * Drives MainActivity under Robolectric to its fourth bottom menu and checks what the account tab
 * shows for accounts seeded at StubServer: the name and company labels, which menu rows are shown,
 * the unread interview count, the banner ad with its counted impression and click, the teaching
 * bottom sheet, and the logout and login entries. Each test first sets up the account
 * (SeededLogin, edits saved through AccountPrefs, server statuses) and only then opens the tab.
 * Values that arrive from the server are awaited with waitFor rather than read after a fixed idle.
 * The controller kept in mainScreen is torn down after each test.
 */
package account

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import java.time.Duration
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.source.remote.other.OtherRemoteDataSource
import com.lanvavio.zenvovan.view.account.SystemSettingActivity
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The account tab of the main screen, with the account the stand-in server holds. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    /**
     * JUnit builds a new instance for every test, so this reset runs once before each test and no
     * server state carries over between tests.
     */
    private val server = StubServer.shared().reset()

    private var mainScreen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Closes the main screen, so an answer still on its way does not lay out its window in the next test's setup. */
    @After
    fun closeMainScreen() {
        // Goes through pause, stop and destroy in the order Android runs them, so the screen's
        // views are released before the next test's setup.
        mainScreen?.pause()?.stop()?.destroy()
    }

    /**
     * The click switches the main screen to the account tab; idling the main looper lets the
     * fragment transaction and its first layout run before the caller reads any view.
     */
    private fun openAccountTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { mainScreen = it }.setup().get()
        activity.binding.fourthMenu.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The !! makes a test fail at once when the id is not in the current layout, instead of
     * comparing against null.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * The menu rows are built from the same row layout, so second_text_98f is looked up inside the
     * given row; looked up on the activity, it would return the first row's copy.
     */
    private fun MainActivity.rowDetail(row: Int) =
        findViewById<View>(row)!!.findViewById<TextView>(R.id.second_text_98f)!!

    /**
     * Row 9 stays empty until the unread-number answer fills it; waitFor keeps reading until the
     * text is non-empty and returns that text. Some tests call this only to wait until the tab has
     * been filled before checking other rows.
     */
    private fun MainActivity.awaitUnreadCount(): String =
        waitFor { rowDetail(R.id.account_menu_row9).text.toString().takeIf { it.isNotEmpty() } }

    @Test
    fun theTabShowsTheLoggedInCompany() {
        val login = SeededLogin.logIn(server)

        val activity = openAccountTab()

        // A logged-in company account: the fourth menu is selected, the name label shows the
        // company name, the company label shows the company verify link text, the logout button is
        // disabled and the badge image is visible.
        assertTrue(activity.binding.fourthMenu.root.isSelected)
        assertEquals(login.data.company_name, activity.text(R.id.account_name_label))
        assertEquals(activity.getString(R.string.rich_content_outer_link_to_company_verify), activity.text(R.id.account_company_label))
        assertFalse(activity.findViewById<Button>(R.id.account_logout_button)!!.isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.account_badge_image)!!.visibility)
    }

    @Test
    fun aStoreWithoutANameShowsItsCompanyOverTheHeadOffice() {
        val login = SeededLogin.logIn(server)
        // A non-zero parent_id together with an empty store_name; the edited login is saved again
        // before the tab opens, so the tab is built from these values.
        login.data.parent_id = 7
        login.data.store_name = ""
        AccountPrefs.instance.saveAccountData(login)

        val activity = openAccountTab()

        assertEquals(login.data.company_name, activity.text(R.id.account_name_label))
        assertEquals("總公司", activity.text(R.id.account_company_label))
    }

    @Test
    fun aTestAccountSeesNeitherThePlanRowNorTheFormRow() {
        SeededLogin.logIn(server)
        // commit writes the flag synchronously, so it is already stored when the tab opens on the
        // next line.
        AccountPrefs.instance.prefs.edit().putBoolean("isTestAccountOrNot", true).commit()

        val activity = openAccountTab()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.account_menu_row5)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.account_menu_row7)!!.visibility)
    }

    @Test
    fun aStoreAccountShowsTheStoreOverItsCompany() {
        val login = SeededLogin.logIn(server)
        // Same setup as the store test above, but store_name keeps its seeded value, so the store
        // name appears over the company name.
        login.data.parent_id = 7
        AccountPrefs.instance.saveAccountData(login)

        val activity = openAccountTab()

        assertEquals(login.data.store_name, activity.text(R.id.account_name_label))
        assertEquals(login.data.company_name, activity.text(R.id.account_company_label))
        // For this store account, row 3 is shown and row 2 is hidden.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.account_menu_row3)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.account_menu_row2)!!.visibility)
    }

    @Test
    fun loggedOutTheTabAsksToLogInAndItsButtonOpensTheLogin() {
        // Leaves no logged-in account on the device, so the tab opens in its logged-out state.
        SeededLogin.newDevice()

        val activity = openAccountTab()

        assertEquals(activity.getString(R.string.str_click_login_to_fill_your_information), activity.text(R.id.account_company_label))
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.account_name_label)!!.visibility)
        val button = activity.findViewById<Button>(R.id.account_logout_button)!!
        assertTrue(button.isEnabled)
        // The main looper's clock is moved two seconds ahead before the click; the logout and
        // settings tests below do the same before their clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button.performClick()
        // nextStartedActivity is the intent the activity's shadow recorded; only its target class
        // is compared.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** Row 1 (登出) logs out once confirmed: the account is cleared and the tab asks to log in. */
    @Test
    fun theLogoutRowLogsOutOnceConfirmed() {
        SeededLogin.logIn(server)
        val activity = openAccountTab()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The click goes to the row's inner main view, and the logout is confirmed by pressing the
        // positive button of the latest AlertDialog.
        activity.findViewById<View>(R.id.account_menu_row1)!!.findViewById<View>(R.id.main)!!.performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        // Waits until the company label shows the login prompt, then checks that the saved account
        // info reports the user as logged out.
        waitFor { activity.text(R.id.account_company_label).takeIf { it == activity.getString(R.string.str_click_login_to_fill_your_information) } }
        assertFalse(AccountPrefs.instance.loadAccountInfo().isLoggedIn)
    }

    @Test
    fun theSettingsEntryOpensTheSettingsScreen() {
        SeededLogin.logIn(server)
        val activity = openAccountTab()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.account_settings_view)!!.performClick()

        assertEquals(SystemSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** The server's banner shows in the carousel: its impression is counted, a tap opens its link and counts the click. */
    @Test
    fun theBannerShowsTheServersAdAndCountsItsImpressionAndClick() {
        SeededLogin.logIn(server)
        val activity = openAccountTab()
        // The tab is the fragment held in fragmentContainer; the cast fails if another fragment
        // sits there.
        val tab = activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id) as AccountFragment
        // Waits for the view model to hold the banner answer; single() fails unless the server
        // sent exactly one ad.
        val ad = waitFor { tab.getViewModel().onBannerAd.value }.ads.single()

        // The carousel builds its pages later, so the test waits until one with adImage exists
        // before it clicks.
        val page = waitFor { activity.findViewById<View>(R.id.account_carousel)!!.findViewById<View>(R.id.adImage) }
        // The server's counters are keyed by the event name and the ad's a_id; here the test waits
        // until the impression count for this ad is 1.
        waitFor { server.counted("adImpression:${ad.a_id}") == 1 }
        page.performClick()

        // The tap opens AutoLoginUrl and passes the ad's adUrl under "webUrl"; afterwards the
        // click count for the same ad must also reach 1.
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(AutoLoginUrl::class.java.name, web.component?.className)
        assertEquals(ad.adUrl, web.getStringExtra("webUrl"))
        waitFor { server.counted("adClick:${ad.a_id}") == 1 }
    }

    @Test
    fun theInterviewCountIsTheServers() {
        SeededLogin.logIn(server)
        // The expected number is read from the server through the same remote data source before
        // the tab opens, so the test does not depend on a fixed value.
        val expected = OtherRemoteDataSource.instance.getUnreadNum().blockingFirst().body()!!.interviewNotReportedNum

        val activity = openAccountTab()

        assertEquals(expected.toString(), activity.awaitUnreadCount())
    }

    @Test
    fun withoutAPlanAPendingVerificationHidesThePlanAlert() {
        // The verify status is set before logging in; together with saveCareers("no") (no plan),
        // this account should not see the plan alert.
        server.setCompanyVerifyStatus("2")
        SeededLogin.logIn(server)
        AccountPrefs.instance.saveCareers("no")

        val activity = openAccountTab()
        // Waiting for the unread count here only makes sure the tab has been filled before row 5's
        // header is checked.
        activity.awaitUnreadCount()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.account_menu_row5)!!.findViewById<View>(R.id.header_layout_1f6)!!.visibility)
    }

    @Test
    fun theProfileRowShowsARefusedVerification() {
        server.setCompanyVerifyStatus("3")
        SeededLogin.logIn(server)

        val activity = openAccountTab()

        // Status "3" makes the profile row show account_verify_failure; the test waits for the
        // row's detail to be filled before comparing.
        assertEquals(activity.getString(R.string.account_verify_failure), waitFor { activity.rowDetail(R.id.account_profile_header).text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun withoutAPlanAStoreAccountSeesThePlanAlert() {
        val login = SeededLogin.logIn(server)
        login.data.parent_id = 7
        AccountPrefs.instance.saveAccountData(login)
        AccountPrefs.instance.saveCareers("no")

        val activity = openAccountTab()
        activity.awaitUnreadCount()

        // Unlike the pending-verification case above, this store account without a plan sees row
        // 5's header and the str_member_alert_3 text.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.account_menu_row5)!!.findViewById<View>(R.id.header_layout_1f6)!!.visibility)
        assertEquals(activity.getString(R.string.str_member_alert_3), activity.rowDetail(R.id.account_menu_row5).text.toString())
    }

    @Test
    fun theInterviewReportTeachingShowsOnTheFirstVisitOnly() {
        SeededLogin.logIn(server)

        // On the first opening, the teaching sheet is added to the tab's child fragment manager
        // under this tag; on the second opening, in the same test, it is no longer added.
        val first = openAccountTab()
        val tag = "MidaRenNoviceTeachingBottomSheetDialog"
        assertNotNull(first.supportFragmentManager.findFragmentById(first.binding.fragmentContainer.id)!!.childFragmentManager.findFragmentByTag(tag))

        val second = openAccountTab()
        assertNull(second.supportFragmentManager.findFragmentById(second.binding.fragmentContainer.id)!!.childFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun theTeachingSheetClosesFromItsCloseIcon() {
        SeededLogin.logIn(server)
        val activity = openAccountTab()
        val tab = activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)!!
        // The sheet is found by its tag and cast to AccountMidaRenFragment; the two-second advance
        // on the next line comes before the close icon is clicked.
        val sheet = tab.childFragmentManager.findFragmentByTag("MidaRenNoviceTeachingBottomSheetDialog") as AccountMidaRenFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(sheet.isAdded)
        sheet.binding.ivClose.performClick()
        // Idling the looper lets the dismissal run, so that isAdded reflects the closed sheet.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }

    /** A status of "5" hides the profile row; once the status is another, the next refresh shows the row again. */
    @Test
    fun theProfileRowShowsAgainOnceTheStatusIsNoLongerFive() {
        server.setCompanyVerifyStatus("5")
        SeededLogin.logIn(server)
        val activity = openAccountTab()
        val tab = activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id) as AccountFragment
        // Waiting for the view model to hold "5" makes sure the GONE checked next comes from the
        // server's answer and not from the row's initial state.
        waitFor { tab.getViewModel().onVerifyStatus.value?.verifyStatus == "5" }
        val row = activity.findViewById<View>(R.id.account_profile_header)!!
        assertEquals(View.GONE, row.visibility)

        server.setCompanyVerifyStatus("3")
        // The server now reports "3"; refreshData asks again, and the same row object must turn
        // visible and show the refused verification text.
        tab.refreshData()

        waitFor { row.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.account_verify_failure), activity.rowDetail(R.id.account_profile_header).text.toString())
    }
}
