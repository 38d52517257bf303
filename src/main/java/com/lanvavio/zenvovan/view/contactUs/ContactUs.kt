/*
 * Collects a message, a contact name and an e-mail, sends them through ContactUsViewModel and
 * reports the outcome in a custom toast centred on screen. onCreate fills in the name and e-mail
 * from AccountPrefs and connects the submit click to sendContactUs. It then observes two LiveData
 * values on the view model: the loading flag and the result. The loading flag shows or hides a
 * dialog. A Success result shows its message and closes the screen, while any other result shows a
 * fixed error text and the screen stays open. updateSubmitButton is static and works only through
 * the binding of the activity passed to it.
 */
package com.lanvavio.zenvovan.view.contactUs

import app.talent.state.AccountPrefs
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.viewModel.contactUs.ContactUsViewModel
import com.lanvavio.zenvovan.databinding.ActivityFeedbackBinding
import app.state.ContactUsState
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import textwatchers.ContactTextWatcher
import toast.ToastHolder
import presenter.ToastPresenter

class ContactUs : BaseBindingActivity<ActivityFeedbackBinding>() {

    companion object {
        // The submit button is enabled only when content, name and e-mail are all filled in
        @JvmStatic
        fun updateSubmitButton(activity: ContactUs) {
            if (activity.binding.contentInput.text.toString() != ""
                && activity.binding.contactInput.text.toString() != ""
                && activity.binding.emailInput.text.toString() != ""
            ) {
                activity.binding.submitButton.isEnabled = true
                return
            }
            activity.binding.submitButton.isEnabled = false
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityFeedbackBinding =
        ActivityFeedbackBinding::inflate

    private val viewModel: ContactUsViewModel by lazy { getViewModel<ContactUsViewModel>() }
    /**
     * This is assigned in onCreate before the isLoading observer that uses it is registered, and
     * that order must stay.
     */
    private lateinit var loadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val accountPrefs = AccountPrefs.getInstance()
        accountPrefs.loadAccountInfo()

        // The stored account's name and e-mail go into the fields, so only the message has to be
        // typed before submitting.
        binding.contactInput.setText(accountPrefs.loadAccountInfo().contactName)
        binding.emailInput.setText(accountPrefs.loadAccountInfo().email)

        loadingDialog = createLoadingDialog(this)

        binding.attachIcon.setOnClickListener {
            finish()
        }

        binding.submitButton.setOnClickListener {
            viewModel.sendContactUs(
                content = binding.contentInput.text.toString()+" ",
                contact_email = binding.emailInput.text.toString(),
                contact_name = binding.contactInput.text.toString()
            )
        }


        binding.contentInput.addTextChangedListener(ContactTextWatcher(this))

        binding.contactInput.addTextChangedListener(ContactTextWatcher(this))

        binding.emailInput.addTextChangedListener(ContactTextWatcher(this))

        // Comparing with true treats a null value as not loading, so the dialog is dismissed.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) loadingDialog.show() else loadingDialog.dismiss()
        }

        // Every state other than Success, not only failures, shows the error toast and keeps the
        // activity open.
        viewModel.contactUsResult.observe(this) { result ->
            if(result is ContactUsState.Success){
                showToast(result.data.message.toString())
                finish()
            }else{
                showToast("發生錯誤!")
            }

        }
    }

    fun showToast(message: String) {
        // The toast is built on the application context, so it holds no reference to this
        // activity.
        val ctx = applicationContext
        // ToastHolder keeps the last toast shown. That toast is cancelled before the new one is
        // stored, so only one toast from this method is visible at a time.
        ToastHolder.toast?.cancel()

        val toast = android.widget.Toast(ctx)
        ToastHolder.toast = toast

        val binding = LabelBinding.inflate(LayoutInflater.from(ctx))

        val content = MessageUtils.bindToast(
            binding.title,
            message,
            toast
        )

        val card = binding.rootView as LinearLayout

        ToastPresenter.present(card, content, toast, card, 0
            )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    }
