/*
 * Shows a 24-hour time picker dialog that starts at the given hour and minute and reports the
 * chosen time as zero-padded "HH:mm" text. createDialog seeds selectedTime and displayTime from
 * the constructor values, and the picker's change listener then rewrites both on each change.
 * Every write gives the two fields the same string. Done sends displayTime and selectedTime to
 * dialogInterdace and dismisses; Cancel only dismisses.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TimePicker
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.DialogTimePickerOnlyBinding
import listener.ItemSelectListener

class CustomTimepickler2Dialog(
    private val context: Context,
    private val title:String,
    private val hour:Int,
    private val minute:Int,
    private val dialogInterdace: ItemSelectListener,
) {

    private lateinit var dialog: Dialog
    private lateinit var binding: DialogTimePickerOnlyBinding
    private var selectedTime:String = ""
    private var displayTime:String = ""
    fun createDialog(): Dialog {

        dialog = Dialog(context, R.style.AlertDialogCustom)
        binding = DialogTimePickerOnlyBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        //寬度設置為全屏
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //開啟時隱藏鍵盤
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        /*設置可取消*/
        dialog.setCancelable(true)
        /*設置屏幕外點擊可取消*/
        dialog.setCanceledOnTouchOutside(true)
        // Example: hour 9 and minute 5 give "09:05", which is what Done reports if the picker is
        // never moved.
        selectedTime = "${formatTwoDigits(hour)}:${formatTwoDigits(minute)}"
        displayTime = "${formatTwoDigits(hour)}:${formatTwoDigits(minute)}"
        binding.feedTimePicker.setIs24HourView(true)
        // The hour and minute properties exist from API 23; older releases only have currentHour
        // and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.feedTimePicker.hour = hour
            binding.feedTimePicker.minute = minute
        } else {
            binding.feedTimePicker.currentHour = hour
            binding.feedTimePicker.currentMinute = minute
        }

        // Fires on each picker change, so the held strings follow the picker's latest time.
        binding.feedTimePicker.setOnTimeChangedListener(object : TimePicker.OnTimeChangedListener {
            override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
                selectedTime = "${formatTwoDigits(hourOfDay)}:${formatTwoDigits(minute)}"
                displayTime = "${formatTwoDigits(hourOfDay)}:${formatTwoDigits(minute)}"
            }
        })

        binding.tvTitle.text = title
        //事件設定
        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })

        binding.btnDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //將選項傳值到父頁面
                dialogInterdace.onItemSelected(displayTime, selectedTime)
                dialog.dismiss()
            }
        })
        return dialog
    }

    companion object{
        //獲得兩位數時間(補0)
        private fun formatTwoDigits(number: Int): String {
            return if (number < 10) "0$number" else "$number"
        }
    }

}
