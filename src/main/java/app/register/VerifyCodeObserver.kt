/*
 * Handles the reply to a send-verify-code request for RegisterFragment, reading that fragment's
 * binding, context and fields through getters on each call. The loading dialog is turned off first
 * in every case. A successful reply with the agree view selected may show a custom centered toast,
 * then starts VerificationActivity with the entered registration fields. A successful reply
 * without agreement does nothing more. A failed reply marks each field whose message is non-empty
 * in red with its error text, resets the other fields to gray, and scrolls to the first field in
 * error.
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
import app.dialog.DialogUtils
import toast.ToastHolder
import app.toast.ToastPresenter
import app.ui.binding.LabelBinding
import androidx.core.content.ContextCompat
import app.util.MessageUtils
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.SendVerifyCode
import com.lanvavio.zenvovan.view.register.VerificationActivity

class VerifyCodeObserver(private val fragment: RegisterFragment)  : Observer<Any> {
    /**
     * These are getters, not stored values, so every access reads the fragment's current binding
     * and context.
     */
    private val binding get() = fragment.binding
    private val context get() = fragment.context

    override fun onChanged(it: Any) {
        // The observer is typed Observer<Any>, so the value is cast here; any value that is not a
        // SendVerifyCode throws ClassCastException.
        val sendVerifyCode = it as SendVerifyCode
        // The scroll step is one input row's height plus its margin spacer, measured when the
        // reply arrives. For example, a 120 px row and a 24 px margin give 144 px. Account then
        // scrolls to 144, password to 288, email to 432 and mobile to 576.
        val writeHeight = binding.inputLayout.height
        val tagInputLayoutWrapMarginBottom = binding.inputLayoutMargin.height
        val displacementHeightInputLayout =
            writeHeight + tagInputLayoutWrapMarginBottom
        // Runs before the branch on success, so the dialog closes for successful and failed
        // replies alike.
        DialogUtils.setLoading(fragment.loadingDialog, false)
        when (sendVerifyCode.success) {
            true -> {
                val intent = Intent()
                // selectedValue is overwritten on every reply from the agree view's selected
                // state, so it only ever holds "1" or "0" below.
                if (binding.agreeCheck.isSelected) {
                    fragment.selectedValue = "1"
                } else {
                    fragment.selectedValue = "0"
                }
                // Under "0", nothing is started and the user stays on the form.
                when (fragment.selectedValue) {
                    "1" -> {
                        // Only message_style "1" shows the toast; any other style goes straight on
                        // to start the activity without a message.
                        when (sendVerifyCode.message_style) {
                            "1" -> {
                                //自定義toast
                                val activity = context as Activity
                                val text = sendVerifyCode.message_data.content
                                // Cancels any toast still held in ToastHolder so only the newest
                                // stays visible, then stores the new one there so the next reply
                                // can cancel it.
                                ToastHolder.toast?.cancel()
                                val applicationContext = activity.applicationContext
                                val toast = Toast(applicationContext)
                                ToastHolder.toast = toast
                                val view = LabelBinding.inflate(LayoutInflater.from(applicationContext))
                                val toastView = MessageUtils.bindToast(
                                    view.title,
                                    text,
                                    toast
                                )
                                val container = view.container as LinearLayout
                                ToastPresenter.show(container, toastView, toast, container, 0)
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                            }
                        }
                        // When context is null, setClass is skipped and the intent is started with
                        // no target class set.
                        context?.let {
                            intent.setClass(it, VerificationActivity::class.java)
                        }
                        // The extras carry the raw input texts, the first checked business type
                        // (empty when none is checked), the agree value and a fixed
                        // isUnifiedNumber of "1".
                        val bundle = Bundle().apply {
                            putString("isUnifiedNumber", "1")
                            putString("account", binding.accountInput.text.toString())
                            putString("password", binding.passwordInput.text.toString())
                            putString("industry", fragment.businessTypeAdapter.checkedItems.firstOrNull() ?: "")
                            putString("email", binding.emailInput.text.toString())
                            putString("mobile", binding.mobileInput.text.toString())
                            putString("agree", fragment.selectedValue)
                            putString("referral_code", binding.referralCodeInput.text.toString())
                        }
                        intent.putExtras(bundle)
                        fragment.startActivity(intent)
                    }
                    "0" -> {}
                }
            }
            false -> {
                // 1 while no field above has scrolled to its error yet
                var needScroll = 1
                // Account is checked first, so its error always takes the scroll, one row step
                // down.
                if (sendVerifyCode.messages.account != "") {
                    context?.let {
                        binding.accountUnderline.setBackgroundColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.red
                                )
                            )
                    }
                    val tag = sendVerifyCode.messages.account
                    binding.accountError.setText(tag)
                    binding.scrollView.smoothScrollTo(
                        0,
                        (displacementHeightInputLayout)
                    )
                    needScroll = 0
                } else {
                    context?.let {
                        binding.accountUnderline.setBackgroundColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.gray
                                )
                            )
                    }
                    // Fields without an error are set back to gray with empty text, which clears
                    // marks left by an earlier failed reply.
                    binding.accountError.text = ""
                }
                if (sendVerifyCode.messages.password != "") {
                    context?.let {
                        binding.passwordUnderline.setBackgroundColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.red
                                )
                            )
                    }
                    val tag = sendVerifyCode.messages.password
                    binding.passwordError.setText(tag)
                    // Scrolls only if account had no error; the target is two row steps down.
                    if (needScroll == 1) {
                        binding.scrollView.smoothScrollTo(
                            0,
                            (displacementHeightInputLayout * 2)
                        )
                        needScroll = 0
                    }
                } else {
                    context?.let {
                        binding.passwordUnderline.setBackgroundColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.gray
                                )
                            )
                    }
                    binding.passwordError.text = ""
                }
                if (sendVerifyCode.messages.email != "") {
                    context?.let {
                        binding.emailUnderline.setBackgroundColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.red
                                )
                            )
                    }
                    val tag = sendVerifyCode.messages.email
                    binding.emailError.setText(tag)
                    // Scrolls only if neither account nor password had an error, to three row
                    // steps down.
                    if (needScroll == 1) {
                        binding.scrollView.smoothScrollTo(
                            0,
                            (displacementHeightInputLayout * 3)
                        )
                        needScroll = 0
                    }
                } else {
                    context?.let {
                        binding.emailUnderline.setBackgroundColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.gray
                                )
                            )
                    }
                    binding.emailError.text = ""
                }
                if (sendVerifyCode.messages.mobile != "") {
                    context?.let {
                        binding.mobileUnderline.setBackgroundColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.red
                                )
                            )
                    }
                    // needScroll is not cleared after this scroll, and the referral code check
                    // below never reads it.
                    if (needScroll == 1) {
                        binding.scrollView.smoothScrollTo(
                            0,
                            (displacementHeightInputLayout * 4)
                        )
                    }
                    val tag = sendVerifyCode.messages.mobile
                    binding.mobileError.setText(tag)
                } else {
                    context?.let {
                        binding.mobileUnderline.setBackgroundColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.gray
                                )
                            )
                    }
                    binding.mobileError.text = ""
                }
                // A referral code error marks the field but never scrolls, so when it is the only
                // error the scroll position stays where it was.
                if (sendVerifyCode.messages.referralCode.length > 0) {
                    context?.let {
                        binding.referralCodeUnderline.setBackgroundColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.red
                                )
                            )
                    }
                    val tag = sendVerifyCode.messages.referralCode
                    binding.referralCodeError.setText(tag)
                } else {
                    context?.let {
                        binding.referralCodeUnderline.setBackgroundColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.gray
                                )
                            )
                    }
                    binding.referralCodeError.text = ""
                }
            }
        }
    }
}
