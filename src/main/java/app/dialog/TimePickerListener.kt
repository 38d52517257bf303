/*
 * Writes each time the picker reports into its owning TimePickerDialog, as zero-padded "HH:mm" in
 * both displayTime and selectedTime.
 */
package app.dialog

import android.widget.TimePicker
import app.dialog.TimePickerDialog.Companion.padTwoDigits

class TimePickerListener(
    private val owner: TimePickerDialog,
) : TimePicker.OnTimeChangedListener {

    override fun onTimeChanged(view: TimePicker?, hour: Int, minute: Int) {
        owner.displayTime = padTwoDigits(hour) + ":" + padTwoDigits(minute)
        owner.selectedTime = padTwoDigits(hour) + ":" + padTwoDigits(minute)
    }

}
