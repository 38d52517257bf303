package app.jobs.ui

import android.view.View
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity

/** Click action that hands the two captured strings to the activity. */
class ApplyRecordAction(
    private val activity: ApplyRecordActivity,
    private val key: String,
    private val value: String,
) : (View) -> Unit {
    /**
     * Forwards the constructor-captured key and value unchanged; the clicked view itself is not
     * used.
     */
    override fun invoke(view: View) {
        activity.handlePhotoAction(key, value)
    }
}
