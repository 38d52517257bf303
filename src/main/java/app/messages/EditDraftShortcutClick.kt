package app.messages

import analytics.AnalyticsTracker
import app.messages.actions.EditDraftDialogFragment

/**
 * The quick-reply bar's edit row: app.dispatch.MultiActionHandler kind 6, the branch for this row.
 * It opens the draft editor sheet and logs the tap.
 */
class EditDraftShortcutClick(val detailHolder: MessageDetailHolder) : (android.view.View) -> Unit {
    override fun invoke(p: android.view.View) {
        val activity = detailHolder.presenter.activity
        EditDraftDialogFragment().show(
            activity.supportFragmentManager, "EDIT_DRAFT_BOTTOM_SHEET_TAG",
        )
        AnalyticsTracker.logEvent(activity.analytics, "click_shortcut_edit", "screen", "message_detail")
    }
}
