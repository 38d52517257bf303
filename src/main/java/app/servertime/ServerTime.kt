/*
 * Checks whether a stored time falls on today's local date: saveCurrentTime stores the current
 * clock time in the Preference-backed dbTime, and isSameDay reads it back.
 */
package app.servertime

import preference.Preference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ServerTime (context: String) {
    private var dbTime by Preference(0L, "clientInfo", context)

    fun isSameDay(): Boolean {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.TAIWAN)
        val calendar = Calendar.getInstance().run {
            time
        }
        val dbTimeCalendar = Calendar.getInstance().apply {
            timeInMillis = dbTime
        }.run {
            time
        }
        // The dates are compared as yyyyMMdd strings in the default time zone; the default value 0
        // is the epoch, so this is false until a time has been saved.
        return if (sdf.format(calendar) == sdf.format(dbTimeCalendar)) {
            true
        } else false
    }

    companion object{
        fun saveCurrentTime(serverTime: ServerTime){
            val calendar = Calendar.getInstance().run {
                timeInMillis
            }
            serverTime.apply{
                dbTime = calendar
            }
        }
    }
}
