/*
 * Stores every recommend-code edit in the shared view model. No validation runs, because the code
 * is not one of the checkValidity inputs.
 */
package com.lanvavio.zenvovan.view.register

import android.text.Editable
import android.text.TextWatcher

class RecommendCodeTextWatcher(
    private val fragment: NoUnifiedNumberFragment
): TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.viewModel.setSelctValue("recommendCode", text.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
