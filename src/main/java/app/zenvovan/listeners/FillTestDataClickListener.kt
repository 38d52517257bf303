/*
 * Routes a click by kind. Kind 0 hands the bound interview's id to the presenter's activity. Any
 * other kind fills a registration form with fixed values and then submits it.
 */
package app.zenvovan.listeners

import android.view.View
import app.ui.binding.FormBinding2
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import app.messages.actions.MessageActions
import app.register.RegisterFragment2

// `kind` selects which of the bundled click handlers runs.
class FillTestDataClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val interviewId = (payload as MessagesResult.InterviewData).getInterview_id().toString()
                (target as MessageActions).activity.handleInterview(interviewId)
            }

            else -> {
                // Fills the registration form with test data and submits it
                val fragment = target as RegisterFragment2
                // Each field is written to the view model first and then read back into its input
                // view, so the view shows exactly what the view model holds.
                fragment.getViewModel().setPhoneText("0900000000")
                val binding = payload as FormBinding2
                binding.phoneInput.setText(fragment.getViewModel().getPhoneText())
                fragment.getViewModel().setPasswordText("PASSWORD_PLACEHOLDER")
                binding.passwordInput.setText(fragment.getViewModel().getPasswordText())
                // The business-type list is replaced by a single entry, and the adapter is
                // refreshed so the list shows only that choice.
                fragment.businessTypeAdapter.items.clear()
                fragment.businessTypeAdapter.items.add("normalComp")
                fragment.businessTypeAdapter.notifyDataSetChanged()
                fragment.getViewModel().setEmailText("tester@mail.example")
                binding.emailInput.setText(fragment.getViewModel().getEmailText())
                binding.agreeCheckBox.isSelected = true
                // Submission runs last, after every field and the agreement box are set.
                fragment.submit()
            }
        }
    }
}
