/*
 * Decoration for the report field that shows the placeholder in HintColor only while the text is
 * empty, with the field's own size and weight. The inner field is always composed after it, so
 * typing and the cursor work while the hint shows.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import dimens.ViewUtils
import theme.HintColor

internal class ReportItemPlaceholder(
    private val value: TextFieldValue,
    private val placeholder: String,
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        if (value.text.isEmpty()) Text(
            text = placeholder,
            color = HintColor,
            fontSize = ViewUtils.scaledSp(13),
            fontWeight = FontWeight(400),
            lineHeight = ViewUtils.scaledSp(19),
        )
        innerTextField()
    }
}
