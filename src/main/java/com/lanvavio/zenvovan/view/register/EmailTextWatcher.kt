/*
 * Watches the email field. Each edit is stored in the shared view model, and then the submit
 * button is re-evaluated from all four form inputs.
 */
package com.lanvavio.zenvovan.view.register

import android.text.Editable
import android.text.TextWatcher
import com.lanvavio.zenvovan.databinding.FragmentBusinessRegistrationNumberNoBinding

class EmailTextWatcher(
    private val fragment: NoUnifiedNumberFragment,
    private val binding: FragmentBusinessRegistrationNumberNoBinding
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.viewModel.setSelctValue("email", s.toString())
        // This checks the field's current text rather than s. An empty email disables submit at
        // once, without asking the view model.
        if (binding.textInputEditText2.text.isNullOrEmpty()) {
            fragment.setSubmitEnabled(false)
            return
        }
        val phone = binding.textInputEditText3.text.toString()
        val password = binding.textInputEditText4.text.toString()
        val businessType = fragment.businessTypeAdapter.selectedValues.firstOrNull() ?: ""
        val email = s.toString()

        // The email comes from s and the other fields are read as they stand, so the check sees
        // the edit that was just made.
        fragment.checkValidity(phone, password, businessType, email)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
