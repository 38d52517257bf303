package app.messages

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel

/**
 * The quick-reply bar's edit row: app.dispatch.MultiActionHandler kind 6, the branch for this row.
 * It opens the draft editor sheet and logs the tap.
 */
class EditDraftShortcutClick(val detailHolder: MessageDetailHolder) : (android.view.View) -> Unit {
    override fun invoke(p: android.view.View) {
        val activity = detailHolder.presenter.activity
        // The editor this build has is view.messages.EditDraftBottomSheet, still out of the build:
        // it is made by its class name (as screens still out are started), and its close reports
        // back as the other build's EditDraftDialogFragment did (EditDraftCloseAction): a result
        // under EDIT_DRAFT_DISMISS_REQUEST_KEY when the drafts changed.
        lateinit var sheet: DialogFragment
        val onDismiss: () -> Unit = {
            if ((sheet.javaClass.getMethod("getViewModel").invoke(sheet) as EditDraftViewModel).hasDraftChanged) {
                activity.supportFragmentManager.setFragmentResult("EDIT_DRAFT_DISMISS_REQUEST_KEY", Bundle(0))
            }
        }
        sheet = Class.forName("com.lanvavio.zenvovan.view.messages.EditDraftBottomSheet")
            .getConstructor(Function0::class.java).newInstance(onDismiss) as DialogFragment
        sheet.show(
            activity.supportFragmentManager, "EDIT_DRAFT_BOTTOM_SHEET_TAG",
        )
        AnalyticsTracker.logEvent(activity.analytics, "click_shortcut_edit", "screen", "message_detail")
    }
}
