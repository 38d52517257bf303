package com.lanvavio.zenvovan.view.contactUs

import app.talent.state.AccountPrefs
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiParameter.GetContactUsParams
import com.lanvavio.zenvovan.viewModel.contactUs.ContactUsViewModel
import app.ui.binding.ActivityFeedbackBinding
import app.ui.binding.LabelBinding
import pelvarex.FormTextWatcher
import app.util.MessageUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.register.MultiTextWatcher
import textwatchers.ContactTextWatcher
import toast.ToastHolder
import toastview.ToastPresenter

class ContactUs : BaseBindingActivity<ActivityFeedbackBinding>() {

    companion object {
        // The submit button is enabled only when content, name and e-mail are all filled in
        @JvmStatic
        fun updateSubmitButton(activity: ContactUs) {
            // A field holding only spaces counts as filled, since the text is compared to an empty
            // string without trimming.
            if (activity.binding.contentEditText.text.toString() != ""
                && activity.binding.nameEditText.text.toString() != ""
                && activity.binding.emailEditText.text.toString() != ""
            ) {
                activity.binding.submitButton.isEnabled = true
                return
            }
            activity.binding.submitButton.isEnabled = false
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityFeedbackBinding =
        ActivityFeedbackBinding::inflate

    /**
     * The view model is created on first use, after the activity is attached.
     */
    private val viewModel: ContactUsViewModel by lazy { getViewModel<ContactUsViewModel>() }
    private lateinit var loadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        val accountPrefs = AccountPrefs.getInstance()
        accountPrefs.loadAccountInfo()

        // Name and e-mail are prefilled from the stored account, which can enable the submit
        // button once content is typed.
        binding.nameEditText.setText(accountPrefs.loadAccountInfo().name)
        binding.emailEditText.setText(accountPrefs.loadAccountInfo().email)

        loadingDialog = createLoadingDialog(this)

        binding.backImage.setOnClickListener {
            finish()
        }

        binding.submitButton.setOnClickListener {
            viewModel.postContactUs(GetContactUsParams(
                phoneModel = android.os.Build.MANUFACTURER+" "+ android.os.Build.MODEL,
                androidVersion= android.os.Build.VERSION.RELEASE,
                contactContent = binding.contentEditText.text.toString()+" ",
                pageUrl = this.javaClass.simpleName+" ",
                imageUrl = "",
                email = binding.emailEditText.text.toString(),
                clientName = binding.nameEditText.text.toString(),
                clientJobTitle = "",
                clientPhoneNumber = ""
            )
            )
        }


        binding.contentEditText.addTextChangedListener(ContactTextWatcher(this))

        binding.nameEditText.addTextChangedListener(FormTextWatcher(this, 1))

        binding.emailEditText.addTextChangedListener(MultiTextWatcher(1, this))

        // A null loading value is treated like false and dismisses the dialog.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) loadingDialog.show() else loadingDialog.dismiss()
        }

        viewModel.contactUsResult.observe(this) { result ->
            if(result.success){
                // On success the returned message is shown and the screen closes, so a second
                // submit cannot follow.
                showToast(result.message.toString())
                finish()
            }else{
                // Any result without success shows this fixed text, whatever message the result
                // carries.
                showToast("發生錯誤!")
            }

        }
    }

    fun showToast(message: String) {
        // The application context is used so the toast can outlive this activity, which finishes
        // right after a successful submit.
        val ctx = applicationContext
        // Only one toast is kept in ToastHolder; cancelling the previous one stops toasts from
        // queuing up when submits or errors come quickly.
        ToastHolder.toast?.cancel()

        val toast = android.widget.Toast(ctx)
        ToastHolder.toast = toast

        val binding = LabelBinding.inflate(LayoutInflater.from(ctx))

        val content = MessageUtils.bindToast(
            binding.title,
            message,
            toast
        )

        val card = binding.container as LinearLayout

        ToastPresenter.attachView(card, content, toast, card, 0
            )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    }
