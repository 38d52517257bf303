package com.lanvavio.zenvovan.utils.customDialog;

import android.widget.DatePicker;

import com.google.android.material.tabs.TabLayout;

class DateTimeDialog$1 implements DatePicker.OnDateChangedListener {
    public final DateTimeDialog dialog;

    public DateTimeDialog$1(DateTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        TabLayout.Tab yearMonthDayTab = this.dialog.tabLayout.getTabAt(0);
        if (this.dialog.hasPresetValue) {
            // Both branches are the same, so hasPresetValue has no effect here; the month shown is
            // 1-based.
            yearMonthDayTab.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
        }else {
            yearMonthDayTab.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
        }

        if (this.dialog.hasPresetValue) {

            this.dialog.selectedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        }else {
            this.dialog.selectedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        }
    }
}
