/*
 * Watches the phone field. Each edit is saved to the shared view model, and then the submit button
 * is re-evaluated from all four inputs.
 */
package com.lanvavio.zenvovan.view.register

import android.text.Editable
import android.text.TextWatcher
import com.lanvavio.zenvovan.databinding.FragmentBusinessRegistrationNumberNoBinding

class PhoneTextWatcher(
    private val fragment: NoUnifiedNumberFragment,
    private val binding: FragmentBusinessRegistrationNumberNoBinding
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // 监听手机号码是否输入完成
        fragment.viewModel.setSelctValue("phone", s.toString())
        // An empty phone disables submit at once, without consulting the view model.
        if (binding.textInputEditText3.text.isNullOrEmpty()) {
            fragment.setSubmitEnabled(false)
            return
        }
        val phone = s.toString()
        val password = binding.textInputEditText4.text!!.toString()
        val businessType = fragment.businessTypeAdapter.selectedValues.firstOrNull() ?: ""
        val email = binding.textInputEditText2.text.toString()

        // The phone comes from s, so the check uses the text just typed rather than a stale read.
        fragment.checkValidity(phone, password, businessType, email)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
