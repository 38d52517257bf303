/*
 * Reacts to the result of a send-verification-code request for RegisterFragment2. It first refills
 * the phone, password and email fields from the view model. On success with the agree box
 * selected, it may show a centred custom toast and then opens VerificationActivity with the form
 * values in a bundle. On failure, it marks each field as errored or clear from the per-field
 * server messages and scrolls to the first errored one.
 */
package app.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import app.collections.ListUtils
import app.ui.binding.LabelBinding
import androidx.core.content.ContextCompat
import app.util.MessageUtils
import toast.ToastHolder
import app.util.ToastPresenter
import com.lanvavio.zenvovan.dto.response.SendVerifyCode
import com.lanvavio.zenvovan.view.register.VerificationActivity

class VerifyCodeObserver2(private val fragment: RegisterFragment2) : Observer<SendVerifyCode> {
    override fun onChanged(it: SendVerifyCode) {
        // The phone row's height serves as the scroll step: account errors scroll to 1×, password
        // to 2×, email to 3×; for example, a height of 150 gives 150, 300 and 450.
        val height = fragment.binding.phoneLayout.height
        // Fields are refilled from the view model first, so both the bundle below and the error
        // display read the stored values.
        fragment.binding.phoneInput.setText(fragment.viewModel.phoneText)
        fragment.binding.passwordInput.setText(fragment.viewModel.passwordText)
        fragment.binding.emailInput.setText(fragment.viewModel.emailText)
        if (it.success) {
            val intent = Intent()
            // agreeCheckBox.isSelected gives "1" or "0"; only "1" moves on, and "0" does nothing.
            fragment.selectedType =
                if (fragment.binding.agreeCheckBox.isSelected) "1" else "0"
            if (fragment.selectedType == "1") {
                // message_style "1" adds a centred custom toast; any toast held in ToastHolder is
                // cancelled first, so only the newest stays.
                if (it.message_style == "1") {
                    // The fragment's context must be an Activity here; the cast throws otherwise,
                    // including when it is null.
                    val view = fragment.context as Activity
                    val content: String = it.message_data.content
                    ToastHolder.toast?.cancel()
                    val applicationContext = view.applicationContext
                    val customToast = Toast(applicationContext)
                    ToastHolder.toast = customToast

                    val inflater = LayoutInflater.from(applicationContext)
                    val viewBinding = LabelBinding.inflate(inflater)

                    // 使用辅助类设置 title 和 content
                    val builtContent = MessageUtils.bindToast(viewBinding.title, content, customToast)

                    // The inflated container is passed to ToastPresenter as both target and root
                    // before the toast is centred and shown.
                    val container = viewBinding.container as LinearLayout

                    ToastPresenter.present(
                        target = container,
                        content = builtContent,
                        toast = customToast,
                        root = container,
                        position = 0
                    )
                    customToast.setGravity(Gravity.CENTER, 0, 0)
                    customToast.show()
                }

                // With no context, the intent gets no target class.
                fragment.context?.let { context ->
                    intent.setClass(
                        context, VerificationActivity::class.java
                    )
                }
                // account carries the phone field, industry the joined selected ids or an empty
                // string, and agree is always "1" on this path.
                val bundle = Bundle()
                bundle.putString("isUnifiedNumber", "2")
                bundle.putString("account", fragment.binding.phoneInput.text.toString())
                bundle.putString("password", fragment.binding.passwordInput.text.toString())
                bundle.putString(
                    "industry",
                    ListUtils.toStringOrNull(fragment.businessTypeAdapter.selectedIds) ?: ""
                )
                bundle.putString("email", fragment.binding.emailInput.text.toString())
                bundle.putString("agree", fragment.selectedType)
                bundle.putString(
                    "referral_code", fragment.binding.referralInput.text.toString()
                )
                intent.putExtras(bundle)
                // The activity starts whether or not a toast was shown.
                fragment.startActivity(intent)
            } else if (fragment.selectedType == "0") {
            }

        } else {
            // Only the first errored field, in the order account, password, email, scrolls; for
            // example, password and email errors alone scroll to height × 2. Each field with a
            // non-empty message gets the translucent background and that message; otherwise it
            // gets trans_transbg and a cleared error.
            var isScroolFirst = true
//验证phone
            if (it.messages.account != "") {
                fragment.context?.let { context ->
                    fragment.binding?.accountLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.translucent
                        )
                    )
                }
                fragment.binding.scrollView.smoothScrollTo(0, height)
                fragment.binding.accountError.setText(it.messages.account)
                isScroolFirst = false
            } else {
                fragment.context?.let { context ->
                    fragment.binding?.accountLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.trans_transbg
                        )
                    )
                }
                fragment.binding.accountError.setText("")
            }


            if (it.messages.password != "") {
                fragment.context?.let { context ->
                    fragment.binding?.passwordLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.translucent
                        )
                    )
                }
                if (isScroolFirst) {
                    isScroolFirst = false
                    fragment.binding.scrollView.smoothScrollTo(0, height * 2)
                }
                fragment.binding.passwordError.setText(it.messages.password)
            } else {
                fragment.context?.let { context ->
                    fragment.binding?.passwordLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.trans_transbg
                        )
                    )
                }
                fragment.binding.passwordError.setText("")
            }
            if (it.messages.email != "") {
                fragment.context?.let { context ->
                    fragment.binding?.emailLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.translucent
                        )
                    )
                }
                // The flag is not reset here, since no later field scrolls.
                if (isScroolFirst) fragment.binding.scrollView.smoothScrollTo(0, height * 3)
                fragment.binding.emailError.setText(it.messages.email)
            } else {
                fragment.context?.let { context ->
                    fragment.binding?.emailLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.trans_transbg
                        )
                    )
                }
                fragment.binding.emailError.setText("")
            }

            // Referral errors mark the field but never scroll.
            if (it.messages.referralCode.isNotEmpty()) {
                fragment.context?.let { context ->
                    fragment.binding?.referralLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.translucent
                        )
                    )
                }
                fragment.binding.referralError.setText(it.messages.referralCode)
            } else {
                fragment.context?.let { context ->
                    fragment.binding?.referralLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.trans_transbg
                        )
                    )
                }
                fragment.binding.referralError.setText("")
            }
        }
    }

}
