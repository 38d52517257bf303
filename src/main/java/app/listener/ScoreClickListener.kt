package app.listener

import android.view.View
import app.rating.AskScoreManager
import app.rating.ReviewFlowListener
import app.rating.ScoreDialogFragment
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The rating dialog's rate button: the rating branch of app.ui.handlers.ScoreClickListener.
 */
class ScoreClickListener(val target: ScoreDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // Start the in-app review flow and stop asking for a rating
        val _manager = target.scoreRequester
        // Without a scoreRequester the review flow and preference write are skipped, but the
        // dialog still closes.
        if (_manager != null) {
            val _reviewManager = ReviewManagerFactory.create(ServiceTalentApplication.AppContext.getAppContext())
            _reviewManager.requestReviewFlow()
                .addOnCompleteListener(ReviewFlowListener(_manager, _reviewManager))
            // This write happens right after the flow is requested, without waiting for its
            // result, so DAY_NEVER is stored even if the flow fails.
            _manager.nextTimes = AskScoreManager.AskScoreInterval.DAY_NEVER.type
        }
        target.dismiss()
    }
}
