/*
 * Watches the password field of RegisterFragment2. Each value is stored in the view model under
 * "password" and checked by validatePassword, which sets the field's colour and error line, and
 * then the submit button is rechecked.
 */
package app.register

import android.text.Editable
import android.text.TextWatcher
import app.collections.ListUtils
import app.ui.binding.FormBinding2
import androidx.core.content.ContextCompat

class PasswordInputWatcher(
    private val fragment: RegisterFragment2,
    private val binding:FormBinding2
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.viewModel.setSelctValue("password", s.toString())
        if (binding.passwordInput.text?.toString()?.isNotEmpty() == true
        ) {
            // A passing password restores the trans_transbg background and clears the error; a
            // failing one turns the layout translucent and shows the
            // account_register_password_valid_normal text. Colouring is skipped when the fragment
            // has no context.
            if (fragment.viewModel.validatePassword(s.toString())) {
                fragment.context?.let { context ->
                    fragment.binding?.passwordLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.trans_transbg
                        )
                    )
                }
                fragment.binding.passwordError.setText("")
            } else {
                fragment.context?.let { context ->
                    fragment.binding?.passwordLayout?.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.translucent
                        )
                    )
                }
                fragment.binding.passwordError.setText(fragment.getString(R.string.account_register_password_valid_normal))
            }

            // Runs whichever way validation went, so enabling rests on updateSubmitState alone,
            // which gets phone, password, ids, email in that order.
            fragment.updateSubmitState(
                binding.phoneInput.text.toString(),
                s.toString(),
                ListUtils.toStringOrNull(fragment.businessTypeAdapter.selectedIds) ?: "",
                binding.emailInput.text.toString()
            )
        } else {
            // An empty password disables submit without calling updateSubmitState.
            fragment.setSubmitEnabled(false)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
