/*
 * Robolectric tests of the daily modal ad on MainActivity. Each test logs the seeded account in,
 * then builds the main screen and waits for activity.adModalDialog to get a dialog. StubServer
 * counts ad impressions and clicks under keys that carry the ad's number, so the tests can check
 * that each one is reported exactly once. Starts within one test share the server's and app's
 * state, which is what lets the second start see the first one's showing.
 */
package com.lanvavio.zenvovan.view.main

import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import stubserver.StubServer

/** The main screen's daily modal ad from the stand-in server (textBanner/getIndexModalAD). */
@RunWith(RobolectricTestRunner::class)
class MainActivityModalAdTest {

    /**
     * Controllers added with += are closed after each test.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    /**
     * A new test instance resets the shared server, so counts start at zero.
     */
    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        // Must run before any MainActivity is built, so the screen asks for the ad as a logged-in
        // account.
        SeededLogin.logIn(server)
    }

    @Test
    fun theMainScreenShowsTheAdCountsItsImpressionAndCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()

        val dialog = ClientLogin.waitFor { activity.adModalDialog?.dialog }
        assertTrue(dialog.isShowing)
        // The block yields null until the impression has reached the server.
        ClientLogin.waitFor { server.counted("adImpression:11").takeIf { it > 0 } }
        assertEquals(1, server.counted("adImpression:11"))

        // The close button dismisses the dialog.
        activity.adModalDialog!!.binding.closeButton.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theSameDaysSecondStartShowsNoAd() {
        // This first start shows the ad and records it.
        val first = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        ClientLogin.waitFor { first.adModalDialog?.dialog }

        val second = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        // Waits until the second screen has the server's answer, so the null dialog below is not
        // just a slow load.
        ClientLogin.waitFor { second.textBannerViewModel.getIndexModalADResult().value }

        assertNull(second.adModalDialog)
        ClientLogin.waitFor { server.counted("adImpression:11").takeIf { it > 0 } }
        // The count stays at 1: the second start reported no new impression.
        assertEquals(1, server.counted("adImpression:11"))
    }

    @Test
    fun aTapOnTheAdImageOpensItsLinkCountsTheClickAndCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        val dialog = ClientLogin.waitFor { activity.adModalDialog?.dialog }

        // Tapping the image is what opens the link, counts the click and closes the dialog.
        activity.adModalDialog!!.binding.adImage.performClick()

        // Read without idling, so the link is opened during the click itself.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AutoLoginUrl::class.java.name, started.component?.className)
        // The ad's link reaches AutoLoginUrl as the webUrl extra.
        assertEquals("https://sunrise-cafe.example/promo", started.getStringExtra("webUrl"))
        ClientLogin.waitFor { server.counted("adClick:11").takeIf { it > 0 } }
        assertFalse(dialog.isShowing)
    }
}
