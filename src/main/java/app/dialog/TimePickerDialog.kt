/*
 * Builds a 24-hour time-picker dialog seeded with initialHour and initialMinute. It keeps the
 * chosen time as zero-padded "HH:mm" in displayTime and selectedTime, and TimePickerListener
 * rewrites both on every change. The negative button passes both strings to the ItemSelectListener
 * and closes the dialog. The positive button is handled by PositiveClickListener, which is given
 * this dialog object. createDialog() must run before getDialog(), which reads a lateinit field.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TimePicker
import app.zenvovan.listeners.PositiveClickListener
import app.ui.binding.TimePickerDialogBinding
import com.lanvavio.zenvovan.R
import listener.ItemSelectListener

class TimePickerDialog(
    private val context: Context,
    private val title: String,
    private val initialHour: Int,
    private val initialMinute: Int,
    private val callback: ItemSelectListener,
) {
    fun createDialog(): Dialog {
        dialog = Dialog(context, R.style.AlertDialogCustom)
        binding = TimePickerDialogBinding.inflate(LayoutInflater.from(context))
        getDialog().setContentView(binding.container)
        getDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        getDialog().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        getDialog().setCancelable(true)
        getDialog().setCanceledOnTouchOutside(true)

        // Seeding here means the strings hold the initial time if the user never moves the picker;
        // for example, 9 and 5 give "09:05" in both strings.
        displayTime = padTwoDigits(initialHour) + ":" + padTwoDigits(initialMinute)
        selectedTime = padTwoDigits(initialHour) + ":" + padTwoDigits(initialMinute)

        val timePicker = binding.timePicker as TimePicker
        timePicker.setIs24HourView(true)
        // On API 23 and above the hour/minute properties are used, and older versions fall back to
        // the deprecated currentHour/currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.hour = initialHour
            timePicker.minute = initialMinute
        } else {
            @Suppress("DEPRECATION")
            timePicker.currentHour = initialHour
            @Suppress("DEPRECATION")
            timePicker.currentMinute = initialMinute
        }
        // The listener is attached only after the initial time is set, so it reports only changes
        // the user makes later.
        timePicker.setOnTimeChangedListener(TimePickerListener(this@TimePickerDialog))
        binding.titleText.text = title
        // app/dispatch4/DialogClickListener2's TimePickerDialog branch (kind 3): hands the time on,
        // then closes.
        binding.negativeButton.setOnClickListener {
            callback.onItemSelected(displayTime, selectedTime)
            getDialog().dismiss()
        }
        // Receives the whole dialog instance rather than a copy of the times.
        binding.positiveButton.setOnClickListener(
            PositiveClickListener(
                this@TimePickerDialog
            )
        )

        return getDialog()
    }

    lateinit var binding: TimePickerDialogBinding

    var displayTime: String = ""

    var selectedTime: String = ""

    fun getDialog(): Dialog {
        return dialog
    }

    private lateinit var dialog: Dialog

    companion object {
        /**
         * Adds a leading zero below 10, so 7 becomes "07" and 12 stays "12".
         */
        fun padTwoDigits(value: Int): String {
            return if (value < 10) "0$value" else value.toString()
        }
    }

}
