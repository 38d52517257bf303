/*
 * Draws an empty-field placeholder from a different string resource than the hint variant, without
 * line-height trimming, then always emits the inner text field. Emptiness is judged from the
 * TextFieldValue given at construction.
 */
package app.messages.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.R
import dimens.scaledSp
import theme.HintColor

/**
 * Shows a placeholder while the text field is empty, then the field itself.
 */
internal class DraftPlaceholder(
    private val draftState: TextFieldValue
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Only a length of zero shows the placeholder, so text made of spaces alone hides it.
        if (draftState.text.length == 0) {
            Text(
                text = stringResource(R.string.amount),
                modifier = Modifier,
                color = HintColor,
                fontSize = scaledSp(13),
                fontWeight = FontWeight(400),
                lineHeight = scaledSp(19),
                style = TextStyle(platformStyle = PlatformTextStyle(true))
            )
        }
        innerTextField()
    }
}
