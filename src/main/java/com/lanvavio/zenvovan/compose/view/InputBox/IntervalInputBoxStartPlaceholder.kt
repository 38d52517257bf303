/*
 * Decorates the start text field by drawing the placeholder while the start value is empty, then
 * the field itself.
 */
package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.compose.inputbox.IntervalInputBoxStatus

/**
 * 起始值自製 Placeholder
 */
@Composable
internal fun IntervalInputBoxStartPlaceholder(
    status: IntervalInputBoxStatus,
    style: TextStyle,
    text: String,
    innerTextField: @Composable () -> Unit
) {
    // Reads status.startTextField, so a value of "" shows the placeholder and "1" hides it.
    if (status.startTextField.text.isEmpty()) {
        // Only color, fontSize, fontWeight and lineHeight are taken from style.
        Text(
            text = text,
            color = style.color,
            fontSize = style.fontSize,
            fontWeight = style.fontWeight,
            lineHeight = style.lineHeight
        )
    }
    // Always called, so the field is composed with or without the placeholder.
    innerTextField()
}
