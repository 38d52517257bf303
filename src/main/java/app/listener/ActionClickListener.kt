package app.listener

import android.view.View
import app.rating.AskScoreManager
import app.rating.ScoreDialogFragment

/**
 * The rating dialog's later button: the rating branch of app.ui.handlers.ActionClickListener.
 */
class ActionClickListener(val target: ScoreDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        target.scoreRequester?.let {
            // The DAY_7 interval is stored. No review flow or web page is opened on this path.
            it.nextTimes = AskScoreManager.AskScoreInterval.DAY_7.type
        }
        // This runs even when scoreRequester is null.
        target.dismiss()
    }
}
