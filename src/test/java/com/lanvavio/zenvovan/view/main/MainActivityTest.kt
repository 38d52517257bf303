package com.lanvavio.zenvovan.view.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.dispatch3.SplashCheckRunnable
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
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

    /** The jobs tab asks the server at once; the requests carry the device's Android id. */
    @Before
    fun newDevice() = SeededLogin.newDevice()

    @Test
    fun theStartOpensTheMainScreenWithItsDeepLinkAndCloses() {
        val link = Uri.parse("zenvovan://open?target_page=9")
        val splash = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()

        SplashCheckRunnable(splash).run()

        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(link, started.data)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theMainScreenOpensOnTheJobsTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertTrue(activity.binding.firstMenu.root.isSelected)
        assertFalse(activity.binding.thirdMenu.root.isSelected)
    }

    @Test
    fun aTabMenuClickShowsThatTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.binding.thirdMenu.root.performClick()

        assertTrue(activity.binding.thirdMenu.root.isSelected)
        assertFalse(activity.binding.firstMenu.root.isSelected)
    }
}
