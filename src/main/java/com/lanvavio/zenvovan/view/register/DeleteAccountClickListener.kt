package com.lanvavio.zenvovan.view.register

import android.view.View
import app.slack.model.SendVerifyCodeBo
import request.params.RequestParamsBuilder

/**
 * The no-unified-number form's submit: the verify code goes out with the form's fields, the
 * phone standing as the account, has_unique_number "2", and the terms tick as agree.
 */
class DeleteAccountClickListener(private val fragment: NoUnifiedNumberFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = fragment.binding
        val request = SendVerifyCodeBo(has_unique_number = "2")
        request.account = binding.textInputEditText3.text.toString()
        request.password = binding.textInputEditText4.text.toString()
        request.industry = fragment.businessTypeAdapter.selectedValues.firstOrNull() ?: ""
        request.email = binding.textInputEditText2.text.toString()
        request.mobile = binding.textInputEditText3.text.toString()
        request.agree = if (binding.checkIcon.isSelected) "1" else "0"
        request.referralCode = binding.textInputEditText1.text.toString()
        fragment.viewModel.sendVerifyCode(RequestParamsBuilder().buildParams(request), false)
    }
}
