/*
 * Routes a click to one of five actions picked by kind: a MessageFragment job filter, a plain
 * lambda, an ActionCallback, a phone contact in VallaRiaActivity2, or opening a store page from
 * ForcedUpdateActivity. The clicked view is not used by any branch. When no app can handle the
 * store intent, the failure is shown in a custom layout toast.
 */
package app.dispatch4

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import callback.ActionCallback
import app.common.ContactType
import app.presenter.ToastPresenter
import app.vallaria.ui.VallaRiaActivity2
import toast.ToastHolder
import app.ui.binding.LabelBinding
import app.widget.ToastContent
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactType
import com.lanvavio.zenvovan.view.forcedUpdate.ForcedUpdateActivity

// Shared click listener; kind selects which action runs on target.
class ContactClickListener(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as MessageFragment).applyJobFilter(true)
            1 -> (target as () -> Unit).invoke()
            2 -> (target as ActionCallback).onAction()
            3 -> {
                val activity = target as VallaRiaActivity2
                // If the dialog holder is set, it is told about the phone contact before the chat
                // starts with the number shown in the binding.
                activity.dialogHolder?.invoke(CountContactType.PHONE)
                activity.startChat(
                    activity.binding.phoneNumber.text.toString(),
                    ContactType.TELEPHONE
                )
            }
            else -> {
                val activity = target as ForcedUpdateActivity
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the intent, and that leads to the fallback below.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")))
                } catch (exception: ActivityNotFoundException) {
                    exception.printStackTrace()
                    val message = activity.getString(R.string.google_play_error)
                    // Only one custom toast is shown at a time.
                    ToastHolder.toast?.cancel()
                    val applicationContext = activity.applicationContext
                    val toast = Toast(applicationContext)
                    // The new toast is stored in ToastHolder before it is shown, so the next
                    // failure can cancel it.
                    ToastHolder.toast = toast
                    // Inflates the label layout, then binds the error text and the toast into it
                    // before the view is attached.
                    val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
                    val content = ToastContent.create(binding.message, message, toast)
                    val root = binding.container as LinearLayout
                    ToastPresenter.attach(root, content, toast, root, 0)
                    // 17 = centre
                    toast.setGravity(17, 0, 0)
                    toast.show()
                }
            }
        }
    }
}
