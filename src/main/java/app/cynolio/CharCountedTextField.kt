/*
 * Renders a multi-line input with an optional header, a supporting-text row and a live character
 * counter against a 300 limit. The caller owns the text: value is displayed, and each edit goes
 * out through onValueChange. Focus and scrolling are linked by the shared BringIntoViewRequester,
 * which is attached to the counter text. When the field gains focus, a coroutine on the caller's
 * scope waits and then brings that counter into view. showCounter controls both the warning border
 * and whether supportingText appears.
 */
package app.cynolio

import A0.g0_2
import adapt.w
import adapt.wsp
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import component.InputHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppColors

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CharCountedTextField(
    enabled: Boolean,
    onClick: () -> Unit,
    textFieldState: TextFieldValue,
    focusRequester: FocusRequester,
    scope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester,
    showCounter: Boolean,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String,
    supportingText: String,
) {
    Column {
        // The header and its two string-resource texts are composed only while enabled.
        // textFieldState and onClick go to the header, and its fifth argument is a no-op lambda.
        if (enabled) {
            val headerModifier = Modifier.padding(bottom = 17.w)
            val headerTitle = stringResource(2131624861)
            val headerSubtitle = stringResource(2131624491)
            InputHeader(
                headerModifier,
                headerTitle,
                onClick,
                textFieldState,
                {},
                headerSubtitle,
            )
        }
        // The fixed 96.w height keeps the box the same size as text grows. Padding comes last in
        // the chain, so the background and border sit outside the 10.w inset.
        BasicTextField(
            value = value,
            modifier = Modifier
                .height(96.w)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Only gaining focus triggers the scroll. Each gain launches a fresh
                    // coroutine, so quick refocusing can queue more than one.
                    if (it.isFocused) {
                        scope.launch(block = ReportSubmitAction(bringIntoViewRequester))
                    }
                }
                .background(g0_2.c, RoundedCornerShape(6.w))
                .border(
                    1.dp,
                    if (showCounter) {
                        // The border colour follows showCounter, not the text length; only the
                        // counter text below reacts to the length itself.
                        AppColors.warning
                    } else {
                        AppColors.content
                    },
                    RoundedCornerShape(6.w)
                )
                .padding(10.w),
            textStyle = LocalTextStyle.current.copy(
                color = AppColors.content,
                fontSize = 13.wsp,
                fontWeight = FontWeight(400),
                lineHeight = 19.wsp,
                platformStyle = PlatformTextStyle(includeFontPadding = true),
            ),
            cursorBrush = SolidColor(g0_2.d),
            onValueChange = { onValueChange(it) },
            decorationBox = { innerTextField ->
                PlaceholderSlot(placeholder, value, innerTextField)
            },
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.w)
        ) {
            // supportingText takes weight 1, which pushes the counter to the right end of the row;
            // without it, the counter sits at the start.
            if (showCounter) {
                Text(
                    text = supportingText,
                    modifier = Modifier.weight(1.0f),
                    color = AppColors.warning,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.wsp,
                    fontSize = 10.wsp,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = true)
                    ),
                )
            }
            // Character counter; switches to the warning colour at 300 characters
            Text(
                text = "${value.text.length}/300",
                modifier = Modifier
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .padding(bottom = 13.w),
                color = if (value.text.length >= 300) {
                    // The threshold is inclusive: 299 characters stay content-coloured and 300
                    // turns to warning. Edits are forwarded unchanged, so 312 characters show as
                    // 312/300.
                    AppColors.warning
                } else {
                    AppColors.content
                },
                fontWeight = FontWeight(400),
                lineHeight = 17.wsp,
                fontSize = 11.wsp,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                ),
            )
        }
    }
}
