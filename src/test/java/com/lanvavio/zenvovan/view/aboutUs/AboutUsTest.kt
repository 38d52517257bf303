package com.lanvavio.zenvovan.view.aboutUs

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The about-us screen: its picture opens the about page, and its contact row writes a feedback
 * mail with the subject filled in.
 */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {

    @Test
    fun thePictureOpensTheAboutPage() {
        val screen = Robolectric.buildActivity(AboutUs::class.java).setup().get()
        // The rows take one click a second, counted from the device's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.binding.ivAboutUsTypeImage.performClick()
        assertEquals(About518Activity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun theContactRowWritesAFeedbackMail() {
        val screen = Robolectric.buildActivity(AboutUs::class.java).setup().get()
        // The rows take one click a second, counted from the device's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.binding.aboutUsItem.root.performClick()
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@mail.example?subject=518+APP+Feedback", mail.dataString)
    }
}
