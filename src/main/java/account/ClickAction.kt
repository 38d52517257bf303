/*
 * Runs one of four UI actions when invoked with no arguments, chosen by an integer code, with
 * owner and target cast to the types that branch needs. Code 0 opens a fixed page in AutoLoginUrl
 * and shows a custom toast if no activity can handle it. Code 1 fills an email field, code 2 opens
 * PhotoViewer for an image URL, and any other code submits a login OTP.
 */
package account

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.doubleVerification.DoubleVerificationActivity
import com.lanvavio.zenvovan.view.utils.PhotoViewer
import app.ui.binding.EmailFieldBinding
import databinding.ToastBinding
import fragment.FragmentHost
import otp.ResultHolder
import toast.ToastHolder
import app.util.MessageUtils
import widget.ToastPresenter

/**
 * If owner or target has the wrong type for the chosen code, invoking this throws
 * ClassCastException.
 */
class ClickAction(val action: Int, val owner: Any?, val target: Any?) : () -> Unit {
    override fun invoke() {
        when (action) {
            // 開啟網頁
            0 -> {
                val context = target as Context
                try {
                    val webUrl = "https://www.jobbank.example/18134-5610"
                    val intent = Intent()
                    intent.setClass(context, AutoLoginUrl::class.java)
                    intent.putExtra("webUrl", webUrl)
                    intent.putExtra("needFromApp", true)
                    context.startActivity(intent)
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    activityNotFoundException.printStackTrace()
                    (owner as Activity?)?.let {
                        val msg = context.getString(2131624119)
                        // Cancels the previous toast kept in ToastHolder and stores the new one,
                        // so only the latest toast stays on screen.
                        ToastHolder.toast?.cancel()
                        val applicationContext = it.applicationContext
                        val toast = Toast(applicationContext).also { ToastHolder.toast = it }
                        val toastBinding = ToastBinding.inflate(LayoutInflater.from(applicationContext))
                        val viewModelFromBinding = MessageUtils.bindToast(toastBinding.tvMessage, msg, toast)
                        val booleanExtension = toastBinding.layoutToast as LinearLayout
                        ToastPresenter.present(booleanExtension, viewModelFromBinding, toast, booleanExtension, 0)
                        toast.setGravity(17, 0, 0)
                        toast.show()
                    }
                }
            }
            // 顯示 Email
            1 -> {
                (owner as EmailFieldBinding).tvEmail.setText((target as MessagesResult.ApplyData).getEmail())
            }
            // 圖片開啟
            2 -> {
                val dashboardFragment = owner as FragmentHost
                val intent = Intent()
                intent.setClass(dashboardFragment.requireContext(), PhotoViewer::class.java)
                intent.putExtra("url", target as String)
                dashboardFragment.requireContext().startActivity(intent)
            }
            // 檢查驗證碼
            else -> {
                // The state must hold a ResultHolder, whose values are joined with no separator,
                // so the values 1, 2 and 3 become 123.
                val value = ((target as MutableState<*>).value as ResultHolder<*>).values
                val otpCode = value.joinToString("")
                val activity = owner as DoubleVerificationActivity
                // Sends the activity's token together with the joined code to the view model.
                activity.viewModel.checkVerifyCodeWhenLogin(activity.token, otpCode)
            }
        }
    }
}
