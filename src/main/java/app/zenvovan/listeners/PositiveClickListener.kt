package app.zenvovan.listeners

import android.view.View
import app.dialog.TimePickerDialog

/**
 * The time picker's button bound as positiveButton (the layout's cancel button) closes the dialog
 * and hands nothing on: DispatchClickListener's TimePickerDialog branch (kind 5).
 */
class PositiveClickListener(private val owner: TimePickerDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.getDialog().dismiss()
    }
}
