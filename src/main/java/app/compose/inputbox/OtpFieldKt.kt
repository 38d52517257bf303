/*
 * Shows an input row with an optional label above a styled InputBoxTextField. A remembered
 * FocusRequester is bound to the surrounding Column, so tapping anywhere on it requests focus
 * there and then calls the caller's onClick. The Column's own focus changes are recorded in
 * isFocused, which picks the indicator state passed down to the field. The text value is hoisted:
 * the caller supplies value and receives every edit through onValueChange.
 */
package app.compose.inputbox

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import com.lanvavio.zenvovan.compose.modifier.bearClickable
import app.compose.theme.TextHint
import app.compose.theme.TextPrimary

@Composable
fun OtpField(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    hint: String
) {
    // Remembered so the requester attached by the focusRequester modifier stays the same one that
    // the click handler asks for focus across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Written only by onFocusChanged on the Column, so it tracks the Column's focus rather than
    // any focus inside the child field.
    var isFocused by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .bearClickable {
                // Focus is requested before the caller's onClick runs.
                focusRequester.requestFocus()
                onClick()
            }
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused }
            .focusable()
    ) {
        // With an empty label the Text is skipped entirely, so its bottom padding adds no space
        // above the field.
        if (text.isNotEmpty()) {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = scaledDp(3), bottom = scaledDp(6)),
                color = TextPrimary,
                fontSize = scaledSp(11),
                fontWeight = FontWeight(400),
                lineHeight = scaledSp(17),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }
        // The indicator has only two states here, driven solely by the Column's focus flag.
        val indicatorState = if (isFocused) IndicatorState.Focused else IndicatorState.Unfocused
        val textStyle = TextStyle(
            color = TextPrimary,
            fontSize = scaledSp(13),
            fontWeight = FontWeight(400),
            lineHeight = scaledSp(19),
            platformStyle = PlatformTextStyle(includeFontPadding = true)
        )
        // Matches textStyle in size, weight and line height and differs only in colour, so the
        // hint and typed text line up.
        val hintStyle = TextStyle(
            color = TextHint,
            fontSize = scaledSp(13),
            fontWeight = FontWeight(400),
            lineHeight = scaledSp(19),
            platformStyle = PlatformTextStyle(includeFontPadding = true)
        )
        // The hint is passed twice, once as a Text composable and once as a plain string. Edits
        // are forwarded unchanged to the caller, who must pass the new value back for it to show.
        InputBoxTextField(
            Modifier,
            null,
            { Text(text = hint) },
            textStyle,
            indicatorState,
            hint,
            hintStyle,
            value,
            false,
            false,
            null,
            null,
            null,
            { newValue -> onValueChange(newValue) }
        )
    }
}
