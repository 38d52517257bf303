/*
 * Routes a click to one of several handlers chosen by kind, ignoring the clicked view and acting
 * on the target captured at construction. Kind 0 builds and shows a chat's more-options bottom
 * sheet, with labels that depend on the activity's pin and block state. Kinds 1 and 2 forward the
 * click to a panel or to an info view's listener. Any other kind clears the selected licenses and
 * refreshes the list.
 */
package app.messages.actions

import android.view.View
import app.analytics.EventLogger
import app.talvovan.panel.TalvoVanPanel
import app.ui.bottomsheet.CheckContact
import app.ui.bottomsheet.DialogUtilsRef
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoNormalView

/** Multi-case `OnClickListener`; variant chosen by [kind]. */
class MultiActionClickListener(
    private val kind: Int,
    private val target: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // This local shadows the clicked-view parameter, so everything below acts on the
                // activity, not on the tapped view.
                val v = target as MessagesActivity
                // The label toggles on current state: a pinned chat shows the cancel-pin string,
                // otherwise the pin-chat string.
                val chat = v.getString(if (v.isPinned) R.string.message_menu_cancel_pin_chat else R.string.message_menu_pin_chat)
                val checkNote = v.getString(R.string.message_menu_check_note)
                val standUp = v.getString(R.string.message_menu_stand_up)
                val report = v.getString(R.string.message_menu_report)
                // Like the pin label, the block label flips: a blocked chat offers unblock,
                // otherwise block.
                val block = v.getString(if (v.isBlocked) R.string.message_menu_unblock else R.string.message_menu_block)
                val deleteChat = v.getString(R.string.message_menu_delete)
                // Each entry pairs a label with its own distinct tag string, and all entries share
                // the same trailing value 6.
                val menuData =
                    listOf(
                        CheckContact(chat, null, "BOTTOM_SHEET_PIN_CHAT_TAG", 6),
                        CheckContact(checkNote, null, "BOTTOM_SHEET_CHECK_NOTE_TAG", 6),
                        CheckContact(standUp, null, "BOTTOM_SHEET_STAND_UP_TAG", 6),
                        CheckContact(report, null, "BOTTOM_SHEET_REPORT_TAG", 6),
                        CheckContact(block, null, "BOTTOM_SHEET_BLOCK_TAG", 6),
                        CheckContact(deleteChat, null, "BOTTOM_SHEET_DELETE_CHAT_TAG", 6),
                    )
                val menuClickListener = com.lanvavio.zenvovan.view.messages.MessageMenuHandler()
                // The dialog is stored on the activity before it is shown, replacing any earlier
                // one, and the click is logged in between.
                v.moreMenuDialog = DialogUtilsRef(v, menuData, menuClickListener)
                EventLogger.logEvent(v.analytics(), "click_more", "screen", "message_detail")
                v.moreMenuDialog?.show()
            }

            1 -> (target as TalvoVanPanel).onActionClick()
            2 -> {
                val it = target as CompanyInfoNormalView
                // If no listener is set, the click is silently dropped.
                it.clickListener?.onInfoClick()
            }
            else -> {
                val activity = target as ResumeLicenseActivity
                // Selection is cleared before the refresh, so the refreshed list starts with
                // nothing selected.
                activity.selectedLicenses.clear()
                activity.refreshLicenseList()
            }
        }
    }
}
