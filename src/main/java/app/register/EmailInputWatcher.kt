/*
 * Watches the email field of RegisterFragment2, storing each new value in the view model under
 * "email" and rechecking the submit button, which is disabled while the email field is empty.
 */
package app.register

import android.text.Editable
import android.text.TextWatcher
import app.collections.ListUtils
import app.ui.binding.FormBinding2

class EmailInputWatcher(
    private val fragment: RegisterFragment2,
    private val binding:FormBinding2
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.viewModel.setSelctValue("email", s.toString())
        if (binding.emailInput.text?.toString()?.isNotEmpty() == true
        ) {
            // Arguments go as phone, password, selected ids, email; a null ids string is sent as
            // empty.
            fragment.updateSubmitState(
                binding.phoneInput.text.toString(),
                binding.passwordInput.text.toString(),
                ListUtils.toStringOrNull(fragment.businessTypeAdapter.selectedIds) ?: "",
                s.toString(),
            )
        } else {
            fragment.setSubmitEnabled(false)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
