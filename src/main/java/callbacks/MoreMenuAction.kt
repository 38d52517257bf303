package callbacks

import analytics.AnalyticsTracker
import android.view.View
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialog
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBTSDialogItem

/**
 * The chat's more menu: app/messages/actions/MultiActionClickListener kind 0 (not in the build:
 * its other kinds need classes that exist nowhere, and kind 8 there would be its license branch).
 */
class MoreMenuAction(val kind: Int, val target: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        val v = target as MessagesActivity
        // The label toggles on current state: a pinned chat offers to cancel the pin, otherwise to pin.
        val chat = v.getString(if (v.isPinned) R.string.message_menu_cancel_pin_chat else R.string.message_menu_pin_chat)
        val checkNote = v.getString(R.string.message_menu_check_note)
        val standUp = v.getString(R.string.message_menu_stand_up)
        val report = v.getString(R.string.message_menu_report)
        val block = v.getString(if (v.isBlocked) R.string.message_menu_unblock else R.string.message_menu_block)
        val deleteChat = v.getString(R.string.message_menu_delete)
        // Menu order here is the order shown in the bottom sheet; each tag identifies the
        // row to the click handler.
        val menuData =
            listOf(
                BaseBTSDialogItem(chat, customTag = "BOTTOM_SHEET_PIN_CHAT_TAG"),
                BaseBTSDialogItem(checkNote, customTag = "BOTTOM_SHEET_CHECK_NOTE_TAG"),
                BaseBTSDialogItem(standUp, customTag = "BOTTOM_SHEET_STAND_UP_TAG"),
                BaseBTSDialogItem(report, customTag = "BOTTOM_SHEET_REPORT_TAG"),
                BaseBTSDialogItem(block, customTag = "BOTTOM_SHEET_BLOCK_TAG"),
                BaseBTSDialogItem(deleteChat, customTag = "BOTTOM_SHEET_DELETE_CHAT_TAG"),
            )
        val menuClickListener = v.MessageMenuHandler()
        // The dialog is stored on the activity before show(), so the activity keeps a
        // reference for later dismissal.
        v.bottomSheetDialog = BaseBottomSheetDialog(v, menuData, menuClickListener)
        AnalyticsTracker.logEvent(v.analytics, "click_more", "screen", "message_detail")
        v.bottomSheetDialog?.show()
    }
}
