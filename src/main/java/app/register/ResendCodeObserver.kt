/*
 * Shows the server message from a verification code resend as a centered custom toast when
 * message_style is "1"; any other style shows nothing.
 */
package app.register

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import app.util.MessageUtils
import presenter.ToastPresenter
import toast.ToastHolder
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.dto.response.ResendVerifyCode
import com.lanvavio.zenvovan.view.register.VerificationActivity

class ResendCodeObserver(private val activity: VerificationActivity) : Observer<Any> {

    override fun onChanged(value: Any) {
        // The cast throws if anything other than ResendVerifyCode is posted.
        val resendResponse = value as ResendVerifyCode

        if (resendResponse.message_style == "1") {
            val content = resendResponse.message_data.content
            val context = activity

            // The toast held in ToastHolder is cancelled and replaced, so only one such message
            // shows at a time.
            ToastHolder.toast?.cancel()
            val appContext = context.applicationContext

            // Built from the application context rather than the activity.
            val toast = Toast(appContext)
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(LayoutInflater.from(appContext))

            val processedContent = MessageUtils.bindToast(binding.title, content, toast)

            val container = binding.rootView
            ToastPresenter.present(container, processedContent, toast, container, 0)

            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
