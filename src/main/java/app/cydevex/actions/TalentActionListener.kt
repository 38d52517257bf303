package app.cydevex.actions

import androidx.fragment.app.FragmentActivity
import app.jobs.ui.CydeVexFragment

/**
 * What an applicant card asks the applicants list to do. type tells the pages apart (2 for the
 * applicants list); activity hosts the toasts and dialogs the cards open; fragment is the list
 * itself.
 */
abstract class TalentActionListener(val type: Int, val activity: FragmentActivity) {
    abstract val fragment: CydeVexFragment

    /** Open the chat with the talent. */
    open fun onCydeVex(talentId: String, resumeId: String) {}

    /** Collect (isCollect false) or uncollect (isCollect true) the talent. */
    open fun onCollect(talentId: String, resumeId: String, isCollect: Boolean) {}

    open fun onUnCollect(talentId: String) {}

    /** Card style "3": the page's own retry; none by default. */
    open fun onRetry() {}

    /**
     * The collect button of the card at [position]: collects or uncollects; the style is not read,
     * as in the talent tab's lists.
     */
    fun toggleCollect(position: Int, talentId: String, resumeId: String, style: String, isCollect: Boolean) {
        onCollect(talentId, resumeId, isCollect)
    }
}
