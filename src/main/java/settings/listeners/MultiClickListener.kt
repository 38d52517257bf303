/*
 * Serves several unrelated click actions through one listener, choosing the action by the integer
 * type and casting the two untyped arguments to what that action needs. Type 0 handles a system
 * setting row, 1 a phone contact, 2 opening an attachment link and 3 a job sample tap, while every
 * other value resets a job's work period. If the arguments do not match the type, the cast throws
 * a ClassCastException at click time.
 */
package settings.listeners

import androidx.core.content.ContextCompat
import analytics.AnalyticsTracker
import account.DismissDialogListener
import account.LogoutConfirmListener
import com.lanvavio.zenvovan.view.account.SystemSettingHolderType
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import app.attachment.AttachmentAdapter
import app.zenvovan.listeners.ApplyViewHolder
import callback.ActionCallback
import app.form.model.EditJobParameter
import app.messages.actions.MessageActions
import app.messages.actions.PhoneOrMessageTask
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.dto.response.Attachments
import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactType
import com.lanvavio.zenvovan.view.account.SystemSettingActivity
import com.lanvavio.zenvovan.view.account.SystemSettingList
import com.lanvavio.zenvovan.view.login.LoginActivity
import strings.StringUtils
import jobedit.JobEditCallback
import message.MessageAction

class MultiClickListener(val type: Int, val obj: Any?, val obj2: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val settingList = obj as SystemSettingList
                val activity = obj2 as SystemSettingActivity
                // A logout row opens a confirmation dialog whose positive button is handled by
                // LogoutConfirmListener; any other row starts LoginActivity for a result with
                // request code 200.
                if (settingList.holderData.type == SystemSettingHolderType.LOGOUT) {
                    val app = ServiceTalentApplication.versionCheckLazy
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle("")
                    builder.setMessage("您確定要登出嗎？")
                    builder.setNegativeButton("取消", DismissDialogListener(0))
                    builder.setPositiveButton("登出", LogoutConfirmListener(activity))
                    val dialog = builder.create()
                    dialog.show()
                    // The buttons are looked up after show() because AlertDialog creates them only
                    // then; -2 and -1 are the negative and positive button constants.
                    dialog.getButton(-2).setTextColor(ContextCompat.getColor(activity, 2131034257))
                    dialog.getButton(-1).setTextColor(ContextCompat.getColor(activity, 2131034418))
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    activity.startActivityForResult(Intent(intent), 200)
                }
            }
            1 -> {
                val itemView = (obj2 as ApplyViewHolder).binding
                val phone = itemView.phoneText.text.toString()
                val it = obj as MessageActions
                // The event is logged and the contact is counted before the call or message flow
                // starts; for example "0912345678" counts as CELL_PHONE and "0223456789" as PHONE.
                AnalyticsTracker.logEvent(it.activity.analytics, "click_phone_call", "screen", "message_detail")
                // Numbers starting with "09" are counted as mobile phones
                it.activity.viewModel.countContactMethod(
                    it.activity.contactId,
                    if (StringUtils.startsWith(phone, "09", false)) CountContactType.CELL_PHONE else CountContactType.PHONE
                )
                it.activity.phoneOrWhatsapp(MessageAction.CONTACT_METHOD, PhoneOrMessageTask(phone, it.activity))
            }
            2 -> {
                val listener = (obj as AttachmentAdapter).attachmentCallBack
                val listener1 = (obj2 as Attachments).url
                val listener2 = Intent()
                listener2.setAction("android.intent.action.VIEW")
                listener2.setData(Uri.parse(listener1))
                // The attachment URL is opened with a generic VIEW intent, so the system picks the
                // app that handles it, started from the callback's outer context.
                listener.outer.context.startActivity(listener2)
            }
            // If obj is null nothing happens; otherwise v must not be null, or the !! throws.
            3 -> {
                (obj as JobEditCallback?)?.onItemClick(v!!, "jobSample", obj2 as EditJobParameter<*>)
            }
            else -> {
                // Any type other than 0 to 3 lands here: both work period fields lose their value
                // and display text before the callback is told to act.
                val it = obj as EditJobParameter<*>
                it.baseInfoData.workPeriodStart.value = ""
                it.baseInfoData.workPeriodStart.text = ""
                it.baseInfoData.workPeriodEnd.value = ""
                it.baseInfoData.workPeriodEnd.text = ""
                (obj2 as ActionCallback).onAction()
            }
        }
    }
}
