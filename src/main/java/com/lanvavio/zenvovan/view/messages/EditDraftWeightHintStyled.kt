/*
 * Shows a hint over an empty text field, like EditDraftWeightHint, but with a different string
 * resource. Its color, size, weight and line height are packed into one TextStyle together with a
 * LineHeightStyle, and it takes color and scaling from the colors and dimens packages.
 */
package com.lanvavio.zenvovan.view.messages

import androidx.compose.foundation.layout.t
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle

import colors.HintTextColor
import com.lanvavio.zenvovan.R
import dimens.scaledSp

@Composable
internal fun EditDraftWeightHintStyled(
    value: TextFieldValue,
    innerTextField: @Composable () -> Unit,
) {
    // Uses the same emptiness test as the plain hint: any character, even a space, hides it.
    if (value.text.isEmpty()) {
        Text(
            text = stringResource(R.string.StringEasyMessage_textLimitedText2_text),
            modifier = Modifier.t(Alignment.l),
            style = TextStyle(
                color = HintTextColor,
                fontSize = scaledSp(13),
                fontWeight = FontWeight(400),
                lineHeight = scaledSp(19),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.c,
                    trim = LineHeightStyle.Trim.e
                )
            )
        )
    }
    // Composed after the hint on every call, so the field stays present while the hint appears or
    // goes.
    innerTextField()
}
