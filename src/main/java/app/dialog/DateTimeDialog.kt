/*
 * Lets the user pick a date and a 24-hour time on two swipeable pages, seeded from a preset such
 * as "2025/3/5 14:30", and passes the choice on only if it lies after the current moment. The
 * companion show builds the dialog into the shared instance, parses the preset, inflates and wires
 * the pages, tabs and pickers, then displays it. The picker and tab listeners receive the dialog
 * itself, and the confirm button parses whatever dateText and timeText hold at that moment. onStop
 * releases the shared instance.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.lanvavio.zenvovan.R
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.utils.customDialog.CustomTimePicker
import com.google.android.material.tabs.TabLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import app.adapter2.PageAdapter
import app.util.MessageUtils
import toast.ToastHolder
import app.ui.widget.ToastPresenter

class DateTimeDialog(context: Context) : BaseDialog(context),
    View.OnClickListener {
    var viewPager: ViewPager? = null
    /**
     * Month is kept 1-based, as written in the preset; it becomes 0-based only when handed to
     * DatePicker.
     */
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var listener: DateTimeSelectListener? = null
    var dateText: String? = null
    var timeText: String? = null
    /**
     * True only when every preset field parsed; a failed parse leaves it false.
     */
    var hasPreset = false
    var calendar: Calendar? = null
    var confirmButton: Button? = null
    var cancelButton: Button? = null
    var pages: ArrayList<View>? = null
    var tabLayout: TabLayout? = null
    var datePage: View? = null
    var timePage: View? = null
    /**
     * Epoch milliseconds: minDate is the moment show ran and maxDate is one year later.
     */
    var minDate: Long? = null
    var maxDate: Long? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm -> {
                try {
                    //AJUST VERIFY TIME INPUT
                    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    // Single-digit fields such as "2025-3-5 9:7" parse here, which matters because
                    // dateText and timeText are built without zero padding.
                    val date = dateFormat.parse("$dateText $timeText")
                    val now = Calendar.getInstance().time
                    // The time must be strictly later than now; a time equal to or before the
                    // current millisecond shows the toast and keeps the dialog open.
                    if (date.time > now.time) {
                        if (listener != null) {
                            // Both arguments receive the same reformatted text, e.g. "2025/03/05
                            // 09:07", padded by format and with dashes turned into slashes.
                            listener!!.onDateTimeSelected(dateFormat.format(date).replace("-", "/"), dateFormat.format(date).replace("-", "/"))
                        }
                        dismissDialog()
                    } else {
                        showInvalidTimeToast()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Cancel dismisses this dialog, the one whose cancel button was pressed.
            R.id.cancel -> dismissDialog()
        }
    }

    override fun onStop() {
        super.onStop()
        // Identity check: a later show has replaced instance with a newer dialog, and an older
        // dialog stopping must not clear it.
        if (instance === this) instance = null
    }


    fun showInvalidTimeToast() {
        // Throws ClassCastException if show was given a non-Activity context.
        val activity = ownerContext as Activity

        // The previous toast is cancelled, so repeated invalid confirms replace one message
        // instead of queueing several.
        ToastHolder.toast?.cancel()

        val applicationContext = activity.applicationContext

        val toast = Toast(applicationContext)
        ToastHolder.toast = toast

        val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))

        val toastContent = MessageUtils.bindMessage(binding.messageView, "不要選到過期的約定時間喔!", toast)

        val container = binding.container as LinearLayout
        ToastPresenter.present(container, toastContent, toast, container, 0)

        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    companion object {
        /**
         * Holds the most recently built dialog; show overwrites it without dismissing the previous
         * one.
         */
        var instance: DateTimeDialog? = null

        fun show(context: Context, listener: DateTimeSelectListener?, preset: String) : DateTimeDialog {
            instance = DateTimeDialog(context)
            instance!!.ownerContext = context
            instance!!.year = 0
            instance!!.month = 0
            instance!!.day = 0
            instance!!.hour = 0
            instance!!.minute = 0
            instance!!.hasPreset = false
            instance!!.calendar = Calendar.getInstance()
            // Example: "2025/3/5 14:30" gives 2025, 3, 5, 14 and 30. A preset without a space
            // fails at hms before any field changes, leaving all zeros; "2025/3/x 1:2" sets year
            // and month, then fails on day and keeps those two.
            try {
                val dateTime = preset.split(" ").toTypedArray()
                val ymd = dateTime[0].split("/").toTypedArray()
                val hms = dateTime[1].split(":").toTypedArray()
                instance!!.year = ymd[0].toInt()
                instance!!.month = ymd[1].toInt()
                instance!!.day = ymd[2].toInt()
                instance!!.hour = hms[0].toInt()
                instance!!.minute = hms[1].toInt()
                instance!!.hasPreset = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            instance!!.ownerContext = context
            instance!!.listener = listener
            instance!!.setContentView(R.layout.dialog_date_time)
            instance!!.setCancelable(true)
            // Unpadded, e.g. "2025-3-5" and "14:30"; with no preset they read "0-0-0" and "0:0".
            instance!!.dateText = "${instance!!.year}-${instance!!.month}-${instance!!.day}"
            instance!!.timeText = "${instance!!.hour}:${instance!!.minute}"
            val window = instance!!.window
            window!!.setBackgroundDrawableResource(R.color.colorTransparent2)
            val layoutParams = window.attributes
            window.setWindowAnimations(R.style.BottomDialog)
            layoutParams.x = 0
            layoutParams.y = 0
            instance!!.onWindowAttributesChanged(layoutParams)
            instance!!.viewPager = instance!!.findViewById(R.id.viewpager)
            instance!!.tabLayout = instance!!.findViewById(R.id.tab)
            instance!!.confirmButton = instance!!.findViewById(R.id.confirm)
            instance!!.cancelButton = instance!!.findViewById(R.id.cancel)
            instance!!.layoutInflater
            val inflater = LayoutInflater.from(instance!!.ownerContext)
            instance!!.datePage = inflater.inflate(R.layout.date_picker_layout, null)
            instance!!.timePage = inflater.inflate(R.layout.time_picker_layout, null)
            // Index 0 is the date page and index 1 the time page, the same order as the two tabs
            // added below.
            instance!!.pages = ArrayList()
            instance!!.pages!!.add(instance!!.datePage!!)
            instance!!.pages!!.add(instance!!.timePage!!)

            instance!!.viewPager!!.apply {
                adapter = PageAdapter().apply {
                    pages = instance!!.pages
                }
            }


            instance!!.viewPager!!.currentItem = 0
            // The tab strip is the TabLayout's first child; dividers go between tabs with 40 px of
            // padding.
            val linearLayout = instance!!.tabLayout!!.getChildAt(0) as LinearLayout
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            linearLayout.dividerPadding = 40
            linearLayout.dividerDrawable = instance!!.context.getDrawable(R.drawable.divider)
            // The selected flag is true only while the tab list is empty, so the date tab starts
            // selected and the time tab does not.
            instance!!.tabLayout!!.addTab(instance!!.tabLayout!!.newTab()
                .also {
                    it.text= "${instance!!.year}/${instance!!.month}/${instance!!.day}"
                }, instance!!.tabLayout!!.tabCount==0)


            // Minute 0 shows "14:00"; other minutes are unpadded, so 14:05 shows "14:5".
            if (instance!!.minute == 0) {
                instance!!.tabLayout!!.addTab(instance!!.tabLayout!!.newTab()
                    .also {
                        it.text= instance!!.hour.toString()+":00"
                    }, instance!!.tabLayout!!.tabCount==0)

            } else {
                instance!!.tabLayout!!.addTab(instance!!.tabLayout!!.newTab()
                    .also {
                        it.text= instance!!.hour.toString()+":"+instance!!.minute
                    }, instance!!.tabLayout!!.tabCount==0)
            }
            val datePicker = instance!!.datePage!!.findViewById<DatePicker>(R.id.datePicker)
            // minDate is now; the calendar is pushed one year ahead for maxDate and then replaced
            // by a fresh Calendar, so the field again holds the current time.
            instance!!.minDate= instance!!.calendar!!.time.time
            instance!!.calendar!!.add(Calendar.YEAR, 1)
            instance!!.maxDate = instance!!.calendar!!.time.time
            datePicker.minDate = instance!!.minDate!!
            datePicker.maxDate = instance!!.maxDate!!
            instance!!.calendar = Calendar.getInstance()
            // Walks DatePicker's spinner layout: child 0, then its child 0, whose children must
            // all be NumberPickers; any other nesting makes these casts throw, uncaught, before
            // the dialog is shown.
            val group = datePicker.getChildAt(0) as LinearLayout
            val contianser: ViewGroup = group.getChildAt(0) as LinearLayout
            for (i in 0 until contianser.childCount) {
                val field = contianser.getChildAt(i) as NumberPicker
                val pickerFields = NumberPicker::class.java.declaredFields
                for (pf in pickerFields) {
                    // Only the private mSelectionDivider field is replaced, with a red drawable,
                    // and the field search stops at the first match.
                    if (pf.name == "mSelectionDivider") {
                        pf.isAccessible = true
                        try {
                            pf[field] = ColorDrawable(Color.parseColor("#ff0000"))
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        } catch (e: Resources.NotFoundException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                        break
                    }
                }
            }
            // DatePicker months are 0-based, so preset month 3 (March) becomes 2.
            datePicker.init(instance!!.year, instance!!.month - 1, instance!!.day, DatePickerListener(instance!!))
            try {
                //Timepicker
                val timePicker = instance!!.timePage!!.findViewById<CustomTimePicker>(R.id.hhmmTimePicker)
                if (timePicker != null) {
                    // The hour and minute setters need API 23; on older devices the picker keeps
                    // its own time while timeText still holds the preset.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        timePicker.minute = instance!!.minute
                        timePicker.hour = instance!!.hour
                    }
                    timePicker.setIs24HourView(true)
                    timePicker.setOnTimeChangedListener(TimeChangeListener(instance!!))
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            // The dialog is its own click handler; onClick tells the two buttons apart by view id.
            instance!!.cancelButton!!.setOnClickListener(instance)
            instance!!.confirmButton!!.setOnClickListener(instance)
            // Swiping pages selects the matching tab, and tab selections are handed to
            // TabPageListener together with the dialog.
            instance!!.viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(instance!!.tabLayout!!))
            instance!!.tabLayout!!.addOnTabSelectedListener(TabPageListener(instance!!))
            // A failure to show is only printed; the instance is still returned.
            try {
                instance!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return instance!!
        }
    }
}
