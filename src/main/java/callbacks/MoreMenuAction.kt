/*
 * Builds the chat's more menu each time it is tapped: six items whose pin and block labels follow
 * the chat's current state, handed with the activity's inner MessageMenuHandler to a new bottom
 * sheet. The sheet is stored on the activity, a click_more event is logged, then the sheet is
 * shown.
 */
package callbacks

import analytics.AnalyticsTracker
import android.view.View
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialog
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBTSDialogItem

/** The chat's more menu, shown as a bottom sheet. */
class MoreMenuAction(val kind: Int, val target: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        // target must be a MessagesActivity, or this cast throws ClassCastException.
        val activity = target as MessagesActivity
        // The label toggles on current state: a pinned chat offers to cancel the pin, otherwise to pin.
        val chat = activity.getString(if (activity.isPinned) R.string.message_menu_cancel_pin_chat else R.string.message_menu_pin_chat)
        val checkNote = activity.getString(R.string.message_menu_check_note)
        val standUp = activity.getString(R.string.message_menu_stand_up)
        val report = activity.getString(R.string.message_menu_report)
        // Like the pin label, a blocked chat offers unblock, otherwise block.
        val block = activity.getString(if (activity.isBlocked) R.string.message_menu_unblock else R.string.message_menu_block)
        val deleteChat = activity.getString(R.string.message_menu_delete)
        val menuData =
            listOf(
                BaseBTSDialogItem(chat, customTag = "BOTTOM_SHEET_PIN_CHAT_TAG"),
                BaseBTSDialogItem(checkNote, customTag = "BOTTOM_SHEET_CHECK_NOTE_TAG"),
                BaseBTSDialogItem(standUp, customTag = "BOTTOM_SHEET_STAND_UP_TAG"),
                BaseBTSDialogItem(report, customTag = "BOTTOM_SHEET_REPORT_TAG"),
                BaseBTSDialogItem(block, customTag = "BOTTOM_SHEET_BLOCK_TAG"),
                BaseBTSDialogItem(deleteChat, customTag = "BOTTOM_SHEET_DELETE_CHAT_TAG"),
            )
        // MessageMenuHandler is an inner class, so it is built on this activity instance.
        val menuClickListener = activity.MessageMenuHandler()
        // Each tap replaces the activity's previous sheet reference with a new sheet.
        activity.bottomSheetDialog = BaseBottomSheetDialog(activity, menuData, menuClickListener)
        AnalyticsTracker.logEvent(activity.analytics, "click_more", "screen", "message_detail")
        activity.bottomSheetDialog?.show()
    }
}
