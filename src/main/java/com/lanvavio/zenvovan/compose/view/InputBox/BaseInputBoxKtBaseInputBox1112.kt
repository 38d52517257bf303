/*
 * Supplies the decoration box of a text input. It draws a placeholder, styled from the field's
 * text style, whenever the current value is empty.
 */
package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

internal class BaseInputBoxKtBaseInputBox1112(
    private val value: TextFieldValue,
    private val textStyle: TextStyle,
    private val placeholder: String
) {
    // Decoration box: shows the placeholder while the field is empty, then the field itself.
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The placeholder returns whenever the text is cleared, not only before the first input.
        if (value.text.isEmpty()) {
            // Only colour, size, weight and line height are copied from textStyle.
            Text(
                text = placeholder,
                color = textStyle.color,
                fontSize = textStyle.fontSize,
                fontWeight = textStyle.fontWeight,
                lineHeight = textStyle.lineHeight
            )
        }
        // BasicTextField expects the decoration box to call this exactly once.
        innerTextField()
    }
}
