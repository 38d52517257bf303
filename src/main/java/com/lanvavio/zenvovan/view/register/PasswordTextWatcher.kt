/*
 * Watches the password field. Each edit is saved to the shared view model. The view model's
 * password rule then colours the divider under the field red or primary and sets or clears the
 * error text below it. Finally the submit button is re-evaluated from all four inputs.
 */
package com.lanvavio.zenvovan.view.register

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentBusinessRegistrationNumberNoBinding

class PasswordTextWatcher(
    private val fragment: NoUnifiedNumberFragment,
    private val binding: FragmentBusinessRegistrationNumberNoBinding
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // 监听密码
        fragment.viewModel.setSelctValue("password", s.toString())
        // 如果密码输入框为空，则返回
        if (binding.textInputEditText4.text.isNullOrEmpty()) {
            fragment.setSubmitEnabled(false)
            return
        }
        // 監聽密碼是否輸入正確
        if (!fragment.viewModel.validatePassword(s.toString())) {
            // 如果密码验证失败，显示错误信息
            fragment.context?.let {
                val color = ContextCompat.getColor(it, R.color.red)
                fragment.binding.divider4.setBackgroundColor(color)
            }
            fragment.binding.textView5.text = fragment.getString(R.string.password_error_msg)
        } else {
            fragment.context?.let {
                val color = ContextCompat.getColor(it, R.color.primary_color)
                fragment.binding.divider4.setBackgroundColor(color)
            }
            fragment.binding.textView5.text = ""
        }
        val phone = binding.textInputEditText3.text.toString()
        val password = s.toString()
        val businessType = fragment.businessTypeAdapter.selectedValues.firstOrNull() ?: ""
        val email = binding.textInputEditText2.text.toString()

        // This runs whether or not the rule check passed. checkValidity asks the view model again,
        // which decides whether submit is enabled.
        fragment.checkValidity(phone, password, businessType, email)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
