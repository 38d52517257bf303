/*
 * Restricts a Material3 date picker to the past: a date is selectable when its UTC millis are at
 * or before the current clock, and a year when it is not after the current year.
 */
package com.lanvavio.zenvovan.compose.ui.Utils;

import androidx.compose.material3.SelectableDates;

import java.util.Calendar;

public final class CancelFutureSelectableDates implements SelectableDates {
    @Override  // androidx.compose.material3.SelectableDates
    public final boolean isSelectableDate(long utcTimeMillis) {
        return utcTimeMillis <= System.currentTimeMillis();
    }

    @Override  // androidx.compose.material3.SelectableDates
    public final boolean isSelectableYear(int year) {
        // The year is read in the default time zone.
        return year <= Calendar.getInstance().get(Calendar.YEAR);
    }
}
