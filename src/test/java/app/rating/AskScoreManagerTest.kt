/*
 * Exercises AskScoreManager against a plain FragmentActivity. maybeAskScore shows a
 * ScoreDialogFragment under the tag "AskScore", each test taps one of its buttons, and a newly
 * built AskScoreManager then reads nextTimes, which shows the choice is stored outside the
 * instance that made it. The main looper is idled after each step so that fragment transactions
 * have committed before the tag is looked up.
 */
package app.rating

import android.os.Looper
import android.view.View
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

        // Robolectric gives each test fresh app data, so this first ask finds no earlier record
        // and shows the dialog.
        AskScoreManager(activity, fragments).maybeAskScore()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragments.findFragmentByTag("AskScore") as ScoreDialogFragment
        assertNotNull(dialog.scoreRequester)

        // binding!! throws if the dialog's view is already gone, which would fail the test before
        // the tap.
        dialog.binding!!.actionClick.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragments.findFragmentByTag("AskScore"))
        // A new manager is built to read nextTimes, so the equality checks the stored interval and
        // not a field of the manager that showed the dialog.
        assertEquals(AskScoreManager.AskScoreInterval.DAY_7.type, AskScoreManager(activity, fragments).nextTimes)

        // Shown a moment ago: a second ask the same day shows nothing.
        AskScoreManager(activity, fragments).maybeAskScore()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragments.findFragmentByTag("AskScore"))
    }

    @Test
    fun theFeedbackButtonOpensTheFeedbackPageAndWaitsAMonth() {
        // The page's address carries the device's ANDROID_ID, which Robolectric's device lacks.
        com.lanvavio.zenvovan.model.source.remote.SeededLogin.newDevice()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AskScoreManager(activity, activity.supportFragmentManager).maybeAskScore()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AskScore") as ScoreDialogFragment

        val found = ArrayList<View>()
        // findViewsWithText matches the text within each view's text, ignoring case; single() then
        // throws on zero or several matches, so exactly one view may carry this label.
        dialog.binding!!.root.findViewsWithText(found, "意見回饋", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()

        // If no activity was started, nextStartedActivity is null; the safe call then yields null
        // and the equality fails.
        assertEquals("com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl", shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(AskScoreManager.AskScoreInterval.DAY_30.type, AskScoreManager(activity, activity.supportFragmentManager).nextTimes)
    }

    @Test
    fun rateStartsTheReviewAndNeverAsksAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AskScoreManager(activity, activity.supportFragmentManager).maybeAskScore()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AskScore") as ScoreDialogFragment

        // Afterwards the dialog must be gone and the interval must read DAY_NEVER.type.
        dialog.binding!!.scoreClick.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("AskScore"))
        assertEquals(AskScoreManager.AskScoreInterval.DAY_NEVER.type, AskScoreManager(activity, activity.supportFragmentManager).nextTimes)
    }
}
