package app.messages

import analytics.AnalyticsTracker
import android.os.Bundle
import com.lanvavio.zenvovan.view.messages.EditDraftBottomSheet

/**
 * The quick-reply bar's edit row: app.dispatch.MultiActionHandler kind 6, the branch for this row.
 * It opens the draft editor sheet and logs the tap.
 */
class EditDraftShortcutClick(val detailHolder: MessageDetailHolder) : (android.view.View) -> Unit {
    override fun invoke(p: android.view.View) {
        val activity = detailHolder.presenter.activity
        // The editor is view.messages.EditDraftBottomSheet; its close reports back as the other
        // build's EditDraftDialogFragment did (EditDraftCloseAction): a result under
        // EDIT_DRAFT_DISMISS_REQUEST_KEY when the drafts changed.
        lateinit var sheet: EditDraftBottomSheet
        val onDismiss: () -> Unit = {
            if (sheet.viewModel.hasDraftChanged) {
                activity.supportFragmentManager.setFragmentResult("EDIT_DRAFT_DISMISS_REQUEST_KEY", Bundle(0))
            }
        }
        sheet = EditDraftBottomSheet(onDismiss)
        sheet.show(
            activity.supportFragmentManager, "EDIT_DRAFT_BOTTOM_SHEET_TAG",
        )
        AnalyticsTracker.logEvent(activity.analytics, "click_shortcut_edit", "screen", "message_detail")
    }
}
