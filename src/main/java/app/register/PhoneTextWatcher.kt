/*
 * Watches the phone field of RegisterFragment, storing each value under "phone" in the view model
 * and rechecking submit from the fragment's own binding, or disabling it while phone is empty.
 */
package app.register

import android.text.Editable
import android.text.TextWatcher
import app.collections.ListUtils

class PhoneTextWatcher(private val fragment: RegisterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.viewModel.setSelctValue("phone", s.toString())
        if (fragment.binding.phoneInput.text?.toString()?.isNotEmpty() == true
        ) {
            // This fragment's updateSubmitState takes five values: account, email, ids, referral,
            // then the new phone last.
            fragment.updateSubmitState(
                fragment.binding.accountInput.text.toString(),
                fragment.binding.emailInput.text!!.toString(),
                ListUtils.toStringOrNull(fragment.businessTypeAdapter.selectedIds) ?: "",
                fragment.binding.referralInput.text.toString(),
                s.toString()
            )
        } else {
            fragment.setSubmitEnabled(false)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
