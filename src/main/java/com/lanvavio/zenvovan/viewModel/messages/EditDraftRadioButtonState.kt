/*
 * Lists the two radio-button choices for a message draft, custom or default, each tied to its
 * label string resource.
 */
package com.lanvavio.zenvovan.viewModel.messages

import com.lanvavio.zenvovan.R

/**
 * 新增留言模版RadioButton狀態
 */
sealed class EditDraftRadioButtonState(
    open val resId: Int
) {

    object Custom : EditDraftRadioButtonState(
        resId = R.string.custom_btn_text
    )

    object Default : EditDraftRadioButtonState(
        resId = R.string.default_btn_text
    )
}
