/*
 * Reacts to each registration result delivered to this observer on the verification screen. On
 * success it saves the trust token and records a sign_up event whose method depends on
 * unifiedNumber. It shows the server's verify_code text in the select color, resets the dividers,
 * then starts login or, when offline, shows a network warning toast. On failure the same label and
 * all four dividers turn the important color. In both cases, a message_style of "1" also shows a
 * toast with message_data content.
 */
package app.register

import analytics.AnalyticsTracker
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import app.common.isNetworkAvailable
import com.lanvavio.zenvovan.ServiceTalentApplication
import app.slack.model.LoginBo
import app.talent.state.AccountPrefs
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.register.VerificationActivity
import com.lanvavio.service_talent_android.dto.response.Register
import toast.ToastHolder
import presenter.ToastPresenter

/**
 * Observes [Register] results and updates the verification code label and dividers.
 * On success it stores the trust token, tracks the sign-up and logs in, or shows a toast
 * when the check fails; a message toast is shown when the result asks for one.
 */
internal class RegisterResultObserver(private val activity: VerificationActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        // The observer is typed Any, so a value of any other type throws ClassCastException here.
        val register = value as Register
        if (register.success) {
            // The token is saved before the network check, so it is kept even when login is
            // skipped offline.
            AccountPrefs.instance.saveTrustToken(register.trustToken)

            // Only the exact string "1" records method "normal"; any other value, null included,
            // records "reg_phone".
            if (activity.unifiedNumber == "1") {
                //追蹤註冊完成
                AnalyticsTracker.track(ServiceTalentApplication.analytics, "sign_up", "method", "normal")
            }
            else {
                //追蹤註冊完成
                AnalyticsTracker.track(
                    ServiceTalentApplication.analytics,
                    "sign_up",
                    "method",
                    "reg_phone"
                )
            }

            // The error label doubles as a status line: on success it shows the server text in the
            // select color, not an error color.
            activity.binding.tvErrorMsg.visibility = View.VISIBLE
            activity.binding.tvErrorMsg.text = register.messages.verify_code
            activity.binding.tvErrorMsg.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.select
                )
            )
            // Each of the four dividers goes back to the line color, undoing the important color a
            // failed attempt may have set.
            activity.binding.ivSmsCodeDivider1.setBackgroundColor(
                ContextCompat.getColor(
                    activity, R.color.line
                )
            )
            activity.binding.ivSmsCodeDivider2.setBackgroundColor(
                ContextCompat.getColor(
                    activity, R.color.line
                )
            )
            activity.binding.ivSmsCodeDivider3.setBackgroundColor(
                ContextCompat.getColor(
                    activity, R.color.line
                )
            )
            activity.binding.ivSmsCodeDivider4.setBackgroundColor(
                ContextCompat.getColor(
                    activity, R.color.line
                )
            )
            // Login starts only with a network, using the account and password held by the
            // activity.
            if (isNetworkAvailable(activity)) {
                activity.memberViewModel.login(
                    LoginBo(
                        account = activity.account,
                        password = activity.password
                    )
                )
            } else {
                // Cancelling the shared toast first means only the newest message stays on screen.
                ToastHolder.toast?.cancel() // 隱藏上一個 Toast
                val context = activity.applicationContext
                val toast = Toast(context)
                ToastHolder.toast = toast
                val binding = LabelBinding.inflate(LayoutInflater.from(context))
                val content = MessageUtils.bindToast(binding.title, "網路不穩，請檢查網路", toast)
                val container = binding.rootView
                ToastPresenter.present(container, content, toast, container, 0)
                //讓螢幕中心顯示 Toast 的內容
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } else {
            // On failure no token is saved and no login starts; only the label and the dividers
            // change.
            activity.binding.tvErrorMsg.visibility = View.VISIBLE
            activity.binding.tvErrorMsg.text = register.messages.verify_code
            activity.binding.tvErrorMsg.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.important
                )
            )
            activity.binding.ivSmsCodeDivider1.setBackgroundColor(
                ContextCompat.getColor(
                    activity, R.color.important
                )
            )
            activity.binding.ivSmsCodeDivider2.setBackgroundColor(
                ContextCompat.getColor(
                    activity, R.color.important
                )
            )
            activity.binding.ivSmsCodeDivider3.setBackgroundColor(
                ContextCompat.getColor(
                    activity, R.color.important
                )
            )
            activity.binding.ivSmsCodeDivider4.setBackgroundColor(
                ContextCompat.getColor(
                    activity, R.color.important
                )
            )
        }

        // Checked after both branches, so on an offline success this toast follows the network
        // toast and cancels it through ToastHolder.
        if (register.message_style == "1") {
            val message = register.message_data.content
            ToastHolder.toast?.cancel() // 隱藏上一個 Toast
            val context = activity.applicationContext
            val toast = Toast(context)
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(LayoutInflater.from(context))
            val content = MessageUtils.bindToast(binding.title, message, toast)
            val container = binding.rootView
            ToastPresenter.present(container, content, toast, container, 0)
            //讓螢幕中心顯示 Toast 的內容
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
