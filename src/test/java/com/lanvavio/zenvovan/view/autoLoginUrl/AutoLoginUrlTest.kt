/*
 * Tests AutoLoginUrl, the screen that takes a web address and forwards it to WebActivity. Each
 * test first sets a login state through SeededLogin. open() then starts AutoLoginUrl with the
 * address and the IN_APP target, waits for the intent it starts, and returns it so the test can
 * read its "URL" extra. Two tests go on to build WebActivity from that intent and read the web
 * view's last loaded address through its Robolectric shadow. Every controller built here is kept
 * in screens so that closeScreens can close it after the test.
 */
package com.lanvavio.zenvovan.view.autoLoginUrl

import android.content.Intent
import android.os.Looper
import app.listing.model.LinkTarget
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.register.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * A web page opened in the app: a logged-in account gets the stand-in server's one-time token and
 * its device id appended and the page loads in the app's web screen; a logged-out one opens the
 * address as given.
 */
@RunWith(RobolectricTestRunner::class)
class AutoLoginUrlTest {

    /**
     * Each builder is added here with also { screens += it } before setup, so even a test that
     * fails midway leaves nothing open.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    /**
     * JUnit builds a new instance for each test, so the shared server is reset once before every
     * test.
     */
    private val server = StubServer.shared().reset()
    /**
     * The regexes wrap this address in \Q...\E, so its dots and slashes match literally rather
     * than as pattern characters.
     */
    private val page = "https://www.jobsite.example/20552"

    @Test
    fun aLoggedInAccountOpensThePageWithTheServersToken() {
        SeededLogin.logIn(server)
        val web = open()
        val url = web.getStringExtra("URL")!!
        // The token must be 36 characters of lowercase hex and hyphens, which is the shape of a
        // UUID string, followed by the seeded device id. matches() needs the whole address to fit,
        // so no further parameter may follow.
        assertEquals(true, Regex("\\Q$page\\E\\?token=[0-9a-f-]{36}&device_id=device-1").matches(url))

        val screen = Robolectric.buildActivity(WebActivity::class.java, web).also { screens += it }.setup().get()
        // Idling the main looper runs the work WebActivity posted, so the page load has happened
        // before lastLoadedUrl is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, shadowOf(screen.binding.webView).lastLoadedUrl)
    }

    /** A page the app opens with its login asks the server for the token first and loads with it. */
    @Test
    fun aPageThatNeedsTheLoginLoadsWithTheServersToken() {
        SeededLogin.logIn(server)
        // The third argument selects the login path; compared with the AutoLoginUrl route, the
        // loaded address also ends in from=app.
        val intent = WebActivity.createIntent(RuntimeEnvironment.getApplication(), page, true)
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).also { screens += it }.setup().get()
        // The token request is asynchronous and lastLoadedUrl stays null until the page loads, so
        // waitFor polls until it gets a non-null value.
        val url = waitFor { shadowOf(screen.binding.webView).lastLoadedUrl }
        assertEquals(true, Regex("\\Q$page\\E\\?token=[0-9a-f-]{36}&device_id=device-1&from=app").matches(url))
    }

    @Test
    fun aLoggedOutDeviceOpensThePageAsGiven() {
        SeededLogin.newDevice()
        assertEquals(page, open().getStringExtra("URL"))
    }

    @Test
    fun aLoginTheServerNoLongerKnowsOpensThePageAsGiven() {
        SeededLogin.logIn(server)
        // With a login key the server rejects, the token request fails, and the expected result is
        // the bare address rather than no page at all.
        app.talent.state.AccountPrefs.instance.withEditor { putString("login_key", "expired") }
        assertEquals(page, open().getStringExtra("URL"))
    }

    private fun open(): Intent {
        val intent = Intent(RuntimeEnvironment.getApplication(), AutoLoginUrl::class.java)
            .putExtra("webUrl", page)
            .putExtra("webOpenType", LinkTarget.IN_APP.target)
        val screen = Robolectric.buildActivity(AutoLoginUrl::class.java, intent).also { screens += it }.setup().get()
        // nextStartedActivity is null until AutoLoginUrl has finished, and reading it removes the
        // intent from the shadow's queue, so each started intent is seen only once.
        val started = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(WebActivity::class.java.name, started.component?.className)
        return started
    }

    @Test
    fun thePageOpensUnderTheTitleItIsGiven() {
        SeededLogin.newDevice()
        val intent = Intent(RuntimeEnvironment.getApplication(), AutoLoginUrl::class.java)
            .putExtra("webUrl", page)
            .putExtra("webOpenType", LinkTarget.IN_APP.target)
            .putExtra("title", "公司簡介範本")
        // A logged-out device skips the token, so the title extra is the only thing under test
        // here.
        val screen = Robolectric.buildActivity(AutoLoginUrl::class.java, intent).also { screens += it }.setup().get()
        val started = waitFor { shadowOf(screen).nextStartedActivity }
        val web = Robolectric.buildActivity(WebActivity::class.java, started).also { screens += it }.setup().get()
        assertEquals("公司簡介範本", web.binding.titleText.text.toString())
    }
}
