/*
 * Shows two custom dialogs on the Robolectric application context and works their buttons. The
 * time picker opens at 9:05 and has its hour turned to 14; on Done it must hand back "14:05" as
 * both text and value and then close. The no-quota dialog must show its given text, call its
 * callback only after its button is pressed, and then close.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.os.Looper
import android.os.SystemClock
import android.widget.Button
import android.widget.TextView
import android.widget.TimePicker
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.customDialog.CustomNoRemainDialog.Companion.showCustomNoRemainDialog
import listener.ItemSelectListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Rules of the dialogs that posting a job rests on: the time a picker hands back, and the
 * no-quota notice that only its button confirms.
 */
@RunWith(RobolectricTestRunner::class)
class DialogRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun timePickerHandsBackTheTurnedTimeAsTwoDigitHoursAndMinutes() {
        // Stays null unless the listener runs, so the equality check below also proves the
        // listener was called.
        var chosen: Pair<String, String>? = null
        val dialog = CustomTimepickler2Dialog(context, "上班時間", 9, 5, object : ItemSelectListener {
            override fun onItemSelected(text: String, value: String) {
                chosen = text to value
            }
        }).createDialog()
        dialog.show()

        dialog.findViewById<TimePicker>(R.id.feedTimePicker)!!.hour = 14
        dialog.findViewById<Button>(R.id.btnDone)!!.performClick()
        // Runs anything the click posted to the main looper before the result is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The minutes stay at 05 from the opening value, because only the hour was turned.
        assertEquals("14:05" to "14:05", chosen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noQuotaNoticeShowsTheGivenTextAndConfirmsOnlyThroughItsButton() {
        var confirmed = false
        context.showCustomNoRemainDialog(DialogStyle.OpenJobNoQuota, "職缺刊登額度已滿") { confirmed = true }
        val dialog = ShadowDialog.getLatestDialog()

        assertEquals("職缺刊登額度已滿", dialog.findViewById<TextView>(R.id.text_view)!!.text.toString())
        assertFalse(confirmed)
        SystemClock.sleep(2000) // past the one-second guard against double clicks
        dialog.findViewById<Button>(R.id.button_695)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }
}
