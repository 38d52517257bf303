/*
 * Decides when to show the rating dialog and opens the store page from it. maybeAskScore shows
 * ScoreDialogFragment and sets askPending; openPlayStore acts only if markActionTime ran within
 * the last 400 ms and a dialog is pending.
 */
package app.rating

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import preference.Preference
import java.util.Calendar
import java.util.Date

class AskScoreManager(val activity: Activity, private val fragmentManager: FragmentManager) {

    private var showScoreTime by Preference(0L, "clientInfo", "showScope")
    var nextTimes by Preference(0, "clientInfo", "nextTimes")
    /**
     * time of the last user action, in milliseconds.
     */
    private var lastActionTime: Long = 0
    /**
     * whether an ask dialog is pending
     */
    private var askPending: Boolean = false

    fun markActionTime() {
        this.lastActionTime = System.currentTimeMillis()
    }

    fun openPlayStore() {
        // Clearing askPending limits this to one store launch per shown dialog.
        if (System.currentTimeMillis() - lastActionTime < 400 && askPending) {
            askPending = false
            val playStoreLink = "https://play.google.com/store/apps/details?id=com.example.app"
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(playStoreLink)
            activity.startActivity(intent)
        }
    }

    fun maybeAskScore() {
        val showTime = showScoreTime
        val currentTimes = System.currentTimeMillis()
        // one day in milliseconds
        if (showTime == 0L || currentTimes > showTime + (24 * 3600 * 1000)
        ) {
            val calendar = Calendar.getInstance()
            calendar.time = Date(showTime)
            // Example: shown at T with nextTimes 7 means the dialog returns only after T plus 7
            // days; with 0 the one-day check alone applies.
            calendar.add(Calendar.DATE, nextTimes)
            if (currentTimes > calendar.time.time) {
                val latestTimes = System.currentTimeMillis()
                // The new time is saved before showing, so repeat calls within a day do nothing.
                showScoreTime = latestTimes
                askPending = true
                val scoreDialog = ScoreDialogFragment()
                scoreDialog.scoreRequester = this
                scoreDialog.show(fragmentManager, "AskScore")
            }
        }
    }

    enum class AskScoreInterval(val type:Int) {
        DAY_7(7),
        DAY_30(30),
        DAY_NEVER(99),
    }
}
