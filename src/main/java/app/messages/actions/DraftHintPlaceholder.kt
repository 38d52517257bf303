/*
 * Draws the decoration for a text field: while the field's text is empty, it emits a hint string
 * in the hint color. In every case it then emits the supplied inner text field. An instance is
 * built from a TextFieldValue and then called as a composable with the field's content lambda.
 */
package app.messages.actions

import androidx.compose.foundation.layout.g_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import com.lanvavio.zenvovan.R
import dimens.scaledSp
import theme.HintColor

/**
 * Shows a hint while the text field is empty, then the field itself.
 */
internal class DraftHintPlaceholder(
    private val draftState: TextFieldValue
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The check reads the value captured at construction. A new instance is therefore needed
        // for each new value, or the hint would stay after text is typed.
        if (draftState.text.length == 0) {
            val modifier = g_2.p(Modifier, 2)
            val text = stringResource(R.string.what_for)
            val style = scaledSp(13)
            val fontWeight = FontWeight(400)
            val lineSpacingExtra = scaledSp(19)
            // Top alignment with trimming on both sides removes the extra line-height space above
            // the first line and below the last line of the hint.
            val paragraphStyle = LineHeightStyle(
                LineHeightStyle.Alignment.Top,
                LineHeightStyle.Trim.Both
            )
            val cursorBrush = PlatformTextStyle(true)
            Text(
                text = text,
                modifier = modifier,
                style = TextStyle(
                    color = HintColor,
                    fontSize = style,
                    fontWeight = fontWeight,
                    lineHeight = lineSpacingExtra,
                    platformStyle = cursorBrush,
                    lineHeightStyle = paragraphStyle
                )
            )
        }
        // This call sits after the hint and outside the check, so the editable field is composed
        // whether or not the hint is showing.
        innerTextField()
    }
}
