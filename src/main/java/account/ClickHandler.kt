/*
 * Runs the click on a dialog button for one of two screens, chosen by kind. Kind 0 closes the
 * dialog and asks the account fragment's member view model to log out. Any other kind tries to
 * open a web page from RegisterSuccessActivity and then finish that activity. If no app can open
 * the page, it shows a custom toast instead. The dialog is closed on both paths.
 */
package account

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.view.register.RegisterSuccessActivity
import app.service.url.AppConfigHolder
import presenter.ToastPresenter
import toast.ToastHolder
import toastutil.ToastBuilder

class ClickHandler(
    val kind: Int,
    val owner: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 0) {
            AccountFragment.Companion
            // For kind 0, owner must be an AccountFragment, or the cast below throws
            // ClassCastException.
            dialog!!.dismiss()
            (owner as AccountFragment).memberViewModelLazy.value.logout()
            return
        }
        // Every kind other than 0 needs a RegisterSuccessActivity as owner.
        val registerSuccessActivity = owner as RegisterSuccessActivity
        RegisterSuccessActivity.initialStep
        try {
            AppConfigHolder.Holder.instance.urlConfig
            val uri = Uri.parse("https://www.jobsite.example/17972")
            registerSuccessActivity.startActivity(Intent("android.intent.action.VIEW", uri))
            // The activity finishes only if startActivity did not throw, so the screen stays open
            // when no app can take the VIEW intent.
            registerSuccessActivity.finish()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            val message = registerSuccessActivity.getString(2131624119)
            // Only one toast is kept in ToastHolder. The old one is cancelled and the new one is
            // stored, so the next call can cancel it in turn.
            ToastHolder.toast?.cancel()
            val applicationContext = registerSuccessActivity.applicationContext
            val toast = Toast(applicationContext)
            ToastHolder.toast = toast
            val labelBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val toastContent = ToastBuilder.buildContent(labelBinding.label, message, toast)
            val container = labelBinding.container as LinearLayout
            ToastPresenter.attachToastView(container, toastContent, toast, container, 0)
            toast.setGravity(17, 0, 0)
            toast.show()
        }
        // Both the success path and the catch path reach this line, so the dialog always closes.
        dialog!!.dismiss()
    }
}
