/*
 * Stores a timestamp in preferences under a caller-chosen key and later checks whether it falls on
 * today's date. Call saveCurrentTime first; until then the stored default of 0 is compared.
 */
package com.lanvavio.zenvovan.utils.timecalculator

import com.lanvavio.zenvovan.utils.preference.Preference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SameDayTimeChecker(timeKey: String) {

    private var dbTime: Long by Preference(
        name = "clientInfo",
        key = timeKey,
        defaultValue = 0L
    )

    companion object {

        fun SameDayTimeChecker.saveCurrentTime() {
            dbTime = Calendar.getInstance().timeInMillis
        }
    }

    fun isSameDay(): Boolean {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.TAIWAN);
        val today = Calendar.getInstance().time;
        val calendar = Calendar.getInstance();
        calendar.timeInMillis = dbTime;
        val saveTimem = calendar.time;
        // Comparing yyyyMMdd strings in the default time zone ignores the hour, so 23:59 and 00:01
        // the next day count as different days.
        return sdf.format(today) == sdf.format(saveTimem);
    }
}
