/*
 * Decorates a text field with a hint. When the field's text is empty, a placeholder string
 * resource is drawn in the theme's hint color and scaled size, and then the field itself is
 * composed.
 */
package com.lanvavio.zenvovan.view.messages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue

import com.lanvavio.zenvovan.compose.ui.theme.HintTextColor
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

@Composable
internal fun EditDraftWeightHint(
    value: TextFieldValue,
    innerTextField: @Composable () -> Unit,
) {
    // Only an empty string shows the hint; a single space counts as text and hides it.
    if (value.text.isEmpty()) {
        Text(
            text = stringResource(R.string.StringEasyMessage_textLimitedText_text),
            modifier = Modifier,
            color = HintTextColor,
            fontSize = scaledSp(13),
            fontWeight = FontWeight(400),
            lineHeight = scaledSp(19)
        )
    }

    // Called on every composition, whether or not the hint shows, so the field is never dropped.
    innerTextField()
}
