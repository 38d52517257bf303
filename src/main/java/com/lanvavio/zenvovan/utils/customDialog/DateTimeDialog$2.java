package com.lanvavio.zenvovan.utils.customDialog;

import android.widget.TimePicker;

class DateTimeDialog$2 implements TimePicker.OnTimeChangedListener
{
    public final DateTimeDialog dialog;
    
    public DateTimeDialog$2(final DateTimeDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onTimeChanged(final TimePicker timePicker, final int hourOfDay, final int minute) {
        String hourText;
        // Pads to two digits, for example 7 gives "07" and 14 gives "14".
        if (hourOfDay > 9) {
            hourText = String.valueOf(hourOfDay);
        }
        else {
            hourText = "0" + hourOfDay;
        }
        String minuteText;
        // 0 and other values below 10 both come out two-digit; for example 5 gives "05".
        if (minute == 0) {
            minuteText = "00";
        }
        else if (minute < 10) {
            minuteText = "0" + minute;
        }
        else {
            minuteText = String.valueOf(minute);
        }
        final DateTimeDialog dialog = this.dialog;
        // Tab index 1 is the time tab added in createAndShow.
        dialog.tabLayout.getTabAt(1).setText(hourText + ":" + minuteText);
        final StringBuilder append = new StringBuilder().append(hourText);
        final StringBuilder append2 = append.append(":");
        dialog.selectedTime = append2.append(minuteText).toString();
    }
}
