/*
 * Layers a hint-coloured placeholder and the field's own content in one decoration slot, choosing
 * visibility from the current text alone.
 */
package app.cynolio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.hint
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

// Decoration box: shows the placeholder while the field is empty, then the inner text field
@Composable
internal fun PlaceholderSlot(
    placeholder: String,
    textFieldState: TextFieldValue,
    innerTextField: @Composable () -> Unit,
) {
    // Only an empty string shows the hint; a single space already hides it. Its 13 and 19 size
    // numbers match the field's own text style.
    if (textFieldState.text.isEmpty()) {
        Text(
            text = placeholder,
            modifier = Modifier,
            color = LocalBearColors.current.hint,
            fontSize = scaledSp(13),
            fontWeight = FontWeight(400),
            lineHeight = scaledSp(19),
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            ),
        )
    }
    // This is called unconditionally and once, as BasicTextField requires, so the cursor and input
    // stay live beneath the placeholder.
    innerTextField()
}
