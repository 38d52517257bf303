package com.lanvavio.zenvovan.utils.customDialog;

/**
 * What DateTimeDialog's confirm hands the chosen moment to: both arguments carry the same
 * "yyyy/MM/dd HH:mm" text.
 */
public interface OnDateTimeSelectedListener {
    void onDateTimeSelected(String date, String time);
}
