/*
 * Handles a tap on the rating dialog: it pushes the next rating prompt out by the DAY_30 interval,
 * opens the web page, then closes the dialog.
 */
package app.listener

import android.view.View
import app.common.openWebWithParams
import app.rating.AskScoreManager
import app.rating.ScoreDialogFragment

/**
 * The rating dialog's feedback button: the rating branch of app.ui.handlers.LaterClickListener.
 */
class LaterClickListener(val target: ScoreDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        target.scoreRequester?.let {
            it.nextTimes = AskScoreManager.AskScoreInterval.DAY_30.type
            it.activity.openWebWithParams(false)
        }
        // This also runs when scoreRequester is null, and then it is the only thing that happens.
        target.dismiss()
    }
}
