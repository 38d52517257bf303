/*
 * Decides when to ask for a rating. The last show time and the delay in days persist in the
 * clientInfo preferences, while pendingRating and lastActivityTime live only in this instance. The
 * dialog receives this instance and calls back into it.
 */
package com.lanvavio.zenvovan.utils.score

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.lanvavio.zenvovan.utils.preference.Preference
import java.util.Calendar
import java.util.Date

class ScoreShower(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
) {

    /**
     * type is the number of days added to the last show time; DAY_NEVER waits 99 days.
     */
    enum class NextTime(val type: Int) {
        DAY_7(7), DAY_30(30), DAY_NEVER(99)
    }

    companion object

    object InstanceHolder {
    }

    private val showScoreTimePref = Preference("clientInfo", "showScope", 0L)
    private val nextTimesPref = Preference("clientInfo", "nextTimes", 0)
    private var showScoreTime by showScoreTimePref
    var nextTimes by nextTimesPref

    private var pendingRating = false

    private var lastActivityTime: Long = 0

    fun markActivity() {
        lastActivityTime = System.currentTimeMillis()
    }

    fun openRatingStore() {
        if (System.currentTimeMillis() - lastActivityTime < 400 && pendingRating) {
            pendingRating = false

            // 距上次 markActivity 不到 400 毫秒且尚待評分時，開啟商店
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
            }.run { activity.startActivity(this) }
        }
    }

    /**
     * 判斷距上次顯示是否已超過一天及 nextTimes 天數，若超過則顯示Dialog使用者評分
     * */
    fun showScoreDialogIfDue() {
        val currentDate = System.currentTimeMillis()
        // Also requires more than a day since the last show, even when nextTimes is 0.
        if (showScoreTime == 0L || currentDate > showScoreTime + 1000 * 60 * 60 * 24) {
            val calendar = Calendar.getInstance().apply {
                time = Date(showScoreTime)
                add(Calendar.DATE, nextTimes)
            }

            // If the dialog was shown on day 10 with nextTimes 7, it returns after day 17. On
            // first run both stored values are 0, so the epoch is already past and the dialog
            // shows.
            if (currentDate > calendar.time.time) {
                showScoreTime = System.currentTimeMillis()
                pendingRating = true
                AskScoreDialog().apply { scoreShower = this@ScoreShower }
                    .run { show(this@ScoreShower.fragmentManager, "AskScore") }
            }
        }
    }
}
