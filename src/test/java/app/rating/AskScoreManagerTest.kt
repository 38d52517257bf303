package app.rating

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rating prompt asks at most once a day; "later" waits a week.
 */
@RunWith(RobolectricTestRunner::class)
class AskScoreManagerTest {

    @Test
    fun askedOnceThenLaterWaitsAWeek() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager

        AskScoreManager(activity, fragments).maybeAskScore()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragments.findFragmentByTag("AskScore") as ScoreDialogFragment
        assertNotNull(dialog.scoreRequester)

        dialog.binding!!.actionClick.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragments.findFragmentByTag("AskScore"))
        assertEquals(AskScoreManager.AskScoreInterval.DAY_7.type, AskScoreManager(activity, fragments).nextTimes)

        // Shown a moment ago: a second ask the same day shows nothing.
        AskScoreManager(activity, fragments).maybeAskScore()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragments.findFragmentByTag("AskScore"))
    }
}
