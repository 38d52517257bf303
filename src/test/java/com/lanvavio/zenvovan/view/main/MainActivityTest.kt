package com.lanvavio.zenvovan.view.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.talent.RecommendTalentFragment
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.LoginForm
import com.lanvavio.zenvovan.model.source.remote.OpenScreens
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.talent.TalentTab
import stubserver.StubServer
import app.dispatch3.SplashCheckRunnable
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen: reached from the start with its deep link, opens on the jobs tab, switches tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val screens = OpenScreens()

    @After
    fun closeScreens() = screens.close()

    /** The jobs tab asks the server at once; the requests carry the device's Android id. */
    @Before
    fun newDevice() = SeededLogin.newDevice()

    @Test
    fun theStartOpensTheMainScreenWithItsDeepLinkAndCloses() {
        val link = Uri.parse("zenvovan://open?target_page=9")
        val splash = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, link)).also { screens += it }.setup().get()

        SplashCheckRunnable(splash).run()

        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(link, started.data)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theMainScreenOpensOnTheJobsTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()

        assertTrue(activity.binding.firstMenu.root.isSelected)
        assertFalse(activity.binding.thirdMenu.root.isSelected)
        assertEquals("職缺", activity.binding.firstMenu.label.text.toString())
        assertEquals("帳號", activity.binding.fourthMenu.label.text.toString())
    }

    @Test
    fun aTabMenuClickShowsThatTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()

        activity.binding.thirdMenu.root.performClick()

        assertTrue(activity.binding.thirdMenu.root.isSelected)
        assertFalse(activity.binding.firstMenu.root.isSelected)
    }

    /**
     * Logged out, the talent tab's recommend page lists nobody; a login on the login screen opened
     * over the main screen has the tab reload on return ("reloadMainActivity"), and the page lists
     * the recommended talent; the main screen opens its chat socket for the account.
     */
    @Test
    fun aLoginOverTheMainScreenReloadsItsTab() {
        val server = StubServer.shared().reset()
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup()
        val page = TalentTab.open(mainScreen.get()).fragments[0] as RecommendTalentFragment
        waitFor { page.talentViewModel.isloginResult.value == false }
        mainScreen.pause().stop()

        val login = Robolectric.buildActivity(LoginActivity::class.java).also { screens += it }.setup().get()
        LoginForm.send(login, server.seededAccount(), server.seededPassword())
        waitFor { login.isFinishing }
        mainScreen.restart().resume()

        waitFor { runCatching { page.applyCollectVisitAdapter.talentList.any { it.name == "陳怡君" } }.getOrDefault(false) }
        waitFor { server.socketOpens().isNotEmpty() }
        mainScreen.pause().stop().destroy()
    }
}
