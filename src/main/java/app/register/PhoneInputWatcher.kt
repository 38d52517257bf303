/*
 * Watches the phone field of RegisterFragment2, storing each value in the view model under "phone"
 * and rechecking the submit button, which stays disabled while the phone field is empty.
 */
package app.register

import android.text.Editable
import android.text.TextWatcher
import app.collections.ListUtils
import app.ui.binding.FormBinding2

class PhoneInputWatcher(
    private val fragment: RegisterFragment2,
    private val binding:FormBinding2
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.viewModel.setSelctValue("phone", s.toString())
        if (binding.phoneInput.text?.toString()?.isNotEmpty() == true
        ) {
            // The new phone from s goes first, then password, ids and email; the !! throws if the
            // password field's text is null.
            fragment.updateSubmitState(
                s.toString(),
                binding.passwordInput.text!!.toString(),
                ListUtils.toStringOrNull(fragment.businessTypeAdapter.selectedIds) ?: "",
                binding.emailInput.text.toString()
            )
        } else {
            fragment.setSubmitEnabled(false)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
