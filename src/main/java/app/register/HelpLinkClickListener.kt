/*
 * Dialog button handler that opens a fixed web page with an ACTION_VIEW intent started from the
 * fragment. When no activity can open it, it shows a centered custom toast with the no-browser
 * message, kept in the shared ToastHolder slot. The dialog is dismissed on both paths.
 */
package app.register

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import com.lanvavio.zenvovan.R
import toast.ToastHolder
import toastview.ToastPresenter

/**
 * Dialog click listener that opens the help page in the browser; shows a toast if no
 * activity can handle it, then dismisses the dialog.
 */
internal class HelpLinkClickListener(private val fragment: CompanyAuditFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            val uri = Uri.parse("https://www.portal.example/17972")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // Requires the fragment to be attached, because a null activity makes this cast throw.
            val context = fragment.activity as Activity
            val message = fragment.getString(R.string.no_browser_installed)
            // The previous toast is cancelled before the shared reference is replaced, so repeated
            // clicks do not queue several toasts.
            ToastHolder.toast?.cancel()
            val toast = Toast(context.applicationContext)
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(
                LayoutInflater.from(
                    context.applicationContext
                )
            )
            val toastContent = MessageUtils.bindToast(
                binding.title, message, toast
            )
            val container = binding.container as LinearLayout
            ToastPresenter.present(container, toastContent, toast, container, 0)
            //讓螢幕中心顯示 Toast
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        // Runs after either branch, so the dialog closes whether or not the page opened.
        dialog.dismiss()
    }
}
