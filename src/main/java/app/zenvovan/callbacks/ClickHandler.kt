/*
 * Single click listener whose tag picks one of eight actions on a target cast to the type that
 * action needs. The clicked view is ignored. Tags 0 to 6 are matched explicitly and every other
 * value closes a picker, so a tag and target must be paired consistently or the cast throws.
 */
package app.zenvovan.callbacks

import actions.ActivityAction
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lanvavio.zenvovan.view.contactUs.ContactUs
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.JobEditStepFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.register.WebActivity
import com.lanvavio.zenvovan.viewModel.contactUs.ContactUsViewModel
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTelView
import databinding.ActivityContactUsBinding
import databinding.ActivityWebBinding
import databinding.FragmentJobEditStep2Binding
import app.ui.binding.FragmentLoginBinding
import dialogs.DialogUtils
import helpers.ActivityUtils
import picker.PickerFragment
import search.SearchFilterDialog

class ClickHandler (val tag:  Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (tag) {
            0  -> {
                (target as FragmentLoginBinding).inputField.requestFocus()
            }

            1  -> {
                (target as SearchFilterDialog).applySearch()
            }

            2  -> {
                (target as MessagesActivity).showDefaultBottom()
            }

            3  -> {
                // The type is stored on the view and then applied, so the field and the displayed
                // state stay in step.
                val telType = CompanyInfoTelView.TelType.TEL
                val telView = target as CompanyInfoTelView
                telView.telType = telType
                telView.applyTelType(telType)
            }

            4  -> {
                val activity = target as WebActivity
                // RESULT_OK is set before the branch, so the caller sees OK whether the page
                // finishes or the confirm dialog is shown.
                activity.setResult(-1)
                val url = (activity.requireBinding() as ActivityWebBinding).webView.getUrl()
                // A null URL always takes the finish path. Otherwise the check on the payment page
                // name decides between the dialog, which gets ActivityAction kind 5, and
                // finishing.
                if (url != null && ob.n_2.v(url, "comp-step_pay_creditCard.html", false)) {
                    DialogUtils.showConfirmDialog(activity, ActivityAction(5, activity))
                } else {
                    ActivityUtils.finishActivity(activity)
                }
            }

            5 -> {
                val contactUs = target as ContactUs
                // Reading the lazy's value creates the view model on first access.
                val contactUsViewModel = contactUs.viewModelLazy.value as ContactUsViewModel
                val align = (contactUs.requireBinding() as ActivityContactUsBinding).titleEdit.text
                val email = (contactUs.requireBinding() as ActivityContactUsBinding).emailEdit.text
                val content = (contactUs.requireBinding() as ActivityContactUsBinding).contentEdit.text
                // Title, email and content are sent in that order as strings, and the fields are
                // cleared only after the send call returns.
                contactUsViewModel.sendContactUs(
                    align.toString(),
                    email.toString(),
                    content.toString()
                )
                (contactUs.requireBinding() as ActivityContactUsBinding).titleEdit.setText("")
                (contactUs.requireBinding() as ActivityContactUsBinding).emailEdit.setText("")
                (contactUs.requireBinding() as ActivityContactUsBinding).contentEdit.setText("")
                // The keyboard is hidden only when some view holds focus; flag 2 is
                // InputMethodManager.HIDE_NOT_ALWAYS.
                val currentFocus = contactUs.currentFocus
                if (currentFocus != null) {
                    val systemService = contactUs.getSystemService("input_method")
                    (systemService as InputMethodManager).hideSoftInputFromWindow(
                        currentFocus.windowToken,
                        2
                    )
                }
            }

            6 -> {
                val fragment = target as JobEditStepFragment
                // When validation fails nothing is saved and the action view is not reset.
                if (fragment.validateInput()) {
                    fragment.jobViewModel().checkJobEditStep2(
                        fragment.editViewModel().cacheEditData,
                        JobActivity.ExitAction.BY_SELF_TO_SAVE
                    )
                    // The fragment's binding must exist here, or the !! below throws a
                    // NullPointerException.
                    val binding = fragment.binding
                    (binding!! as FragmentJobEditStep2Binding).actionView.reset()
                }
            }

            else -> (target as PickerFragment).pickerView().close()
        }
    }
}
