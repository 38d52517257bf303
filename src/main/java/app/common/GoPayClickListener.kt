/*
 * Runs when the positive button of a dialog is tapped, such as the "前往付費" button in
 * showUnpaidDialog. It opens AutoLoginUrl at a fixed web address with the needFromApp extra. If no
 * activity can handle that intent, it shows a custom label toast centred on screen. The dialog is
 * dismissed in either case.
 */
package app.common

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import presenter.ToastPresenter
import toast.ToastHolder

class GoPayClickListener(
    val fragment: FragmentActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val context = fragment
        try {
            val intent = Intent()
            intent.setClass(context, AutoLoginUrl::class.java)
            intent.putExtra("webUrl", "https://www.jobbank.example/17893-5363")
            intent.putExtra("needFromApp", true)
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
            val message = context.getString(R.string.format_error_cannot_open_system_app)
            // ToastHolder.toast is shared by the app's toast code. Cancelling the old toast and
            // then storing the new one means only one custom toast stays on screen at a time.
            val existingToast = ToastHolder.toast
            existingToast?.cancel()
            val applicationContext = context.applicationContext
            val toast = Toast(applicationContext)
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val listener = MessageUtils.bindToast(binding.title, message, toast)
            ToastPresenter.present(binding.rootView, listener, toast, binding.rootView, 0)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        // This sits outside the try block, so the dialog closes whether the page opened or the
        // error toast was shown.
        dialog.dismiss()
    }
}
