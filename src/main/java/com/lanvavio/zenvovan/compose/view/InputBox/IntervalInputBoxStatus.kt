/*
 * Holds two text field values, one for a start and one for an end, each paired with its own change
 * callback.
 */
package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.ui.text.input.TextFieldValue

data class IntervalInputBoxStatus(
    val startTextField: TextFieldValue = TextFieldValue(),
    val endTextFieldValue: TextFieldValue = TextFieldValue(),
    val onStartTextFieldChange: (TextFieldValue) -> Unit = {},
    val onEndTextFieldChange: (TextFieldValue) -> Unit = {},
)
