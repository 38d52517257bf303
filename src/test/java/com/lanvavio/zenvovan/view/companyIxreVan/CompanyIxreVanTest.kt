package com.lanvavio.zenvovan.view.companyIxreVan

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The environment-photo viewer: opens on the tapped photo, counts pages as they turn, and closes from its back button. */
@RunWith(RobolectricTestRunner::class)
class CompanyIxreVanTest {

    private fun opened(position: Int) = Robolectric.buildActivity(
        CompanyIxreVan::class.java,
        Intent(RuntimeEnvironment.getApplication(), CompanyIxreVan::class.java)
            .putExtra("data", arrayListOf("http://127.0.0.1/1.png", "http://127.0.0.1/2.png", "http://127.0.0.1/3.png"))
            .putExtra("position", position)
    ).setup().get()

    @Test
    fun opensOnTheTappedPhotoAndCountsTurnedPages() {
        val viewer = opened(1)
        assertEquals(1, viewer.binding.viewPager.currentItem)
        assertEquals("2/3", viewer.binding.titleView.text.toString())

        viewer.binding.viewPager.currentItem = 2

        assertEquals("3/3", viewer.binding.titleView.text.toString())
    }

    @Test
    fun backClosesTheViewer() {
        val viewer = opened(0)
        // Clicks within the first second of the clock are taken for double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        viewer.binding.imageView.performClick()

        assertTrue(viewer.isFinishing)
    }
}
