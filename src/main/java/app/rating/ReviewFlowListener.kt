package app.rating

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ReviewFlowListener(
    val owner:AskScoreManager,
    val reviewManager:ReviewManager
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(request: Task<ReviewInfo>) {
        // A failed request is ignored and no review flow is started.
        if (request.isSuccessful) {
            // We can get the ReviewInfo object & launch the review flow
            val reviewInfo: ReviewInfo = request.result
            val flow: Task<Void>
            // The library's launchReviewFlow starts its dialog wrapper screen with the
            // activity's system UI flags, or returns a completed task when no review is due.
            flow = reviewManager.launchReviewFlow(owner.activity, reviewInfo)

            // The same completion listener is attached whichever branch produced the flow.
            flow.addOnCompleteListener { }
        }
    }
}
