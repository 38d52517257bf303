/*
 * Builds labelled text inputs on top of BasicTextField and the app's InputContainer.
 * TypingInputBox places the label text, an optional RequiredMark and the field in one clickable
 * row, and passes each edit straight to the caller; its second form only maps error and label
 * arguments onto the first. TypingInputField stacks an optional label row with two caller slots
 * above a bordered container. It routes edits through MaxLengthFilter and, on focus, uses
 * FocusChangeHandler to scroll the field into view after a delay. Every form draws its placeholder
 * through PlaceholderDecorator and reads its text from TextFieldValue state held by the caller, so
 * the caller must feed each new value back.
 */
package app.compose.inputbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import com.lanvavio.zenvovan.compose.ui.theme.BearTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.bear.colors.textPrimary
import app.typography.defaultTextStyle
import app.widgets.InputContainer
import app.widgets.RequiredMark

/**
 * The row holds the value text at the given alpha, a RequiredMark when enabled is true, and then
 * the field, which takes the remaining width via weight(1f); the caller's modifier and onClick
 * apply to this row, not to the container.
 */
@Composable
fun TypingInputBox(
    modifier: Modifier,
    value: String,
    textStyle: TextStyle = defaultTextStyle(),
    alpha: Float,
    enabled: Boolean = false,
    readOnly: Boolean,
    hint: String,
    onClick: () -> Unit = {},
    fieldState: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    iconRes: Int = R.drawable.ic_input_box_icon,
    focusRequester: FocusRequester? = null
) {
    // Fallback requester, remembered so the same instance survives recomposition; it is attached
    // only when the caller passes no focusRequester.
    val innerFocusRequester = remember { FocusRequester() }
    val focusState = remember { mutableStateOf(false) }

    BearTheme {
        // Scaled container padding: 3 on top, 8 at start and end, none at the bottom.
        val padding = PaddingValues(top = scaledDp(3), start = scaledDp(8), end = scaledDp(8))
        InputContainer(
            hint = hint,
            contentPadding = padding,
            readOnly = readOnly,
        ) {
            Row(
                modifier = modifier.clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = value, modifier = Modifier.alpha(alpha), style = textStyle)
                if (enabled) {
                    RequiredMark(Modifier.padding(start = scaledDp(4)))
                }
                // Edits go straight to onValueChange with no length limit; label is the
                // placeholder while fieldState has no text, and value appears only in the Text
                // before the field.
                BasicTextField(
                    value = fieldState,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester ?: innerFocusRequester)
                        .onFocusChanged { focusState.value = it.isFocused },
                    readOnly = readOnly,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    decorationBox = { innerTextField -> PlaceholderDecorator(fieldState, label, innerTextField) },
                )
            }
        }
    }
}

/**
 * The form the company basic-info editor calls: labelText before the field, label as its
 * placeholder and, while isShowError, as its message under it.
 */
@Composable
fun TypingInputBox(
    modifier: Modifier,
    horizontalPadding: Dp,
    enabled: Boolean = false,
    value: TextFieldValue,
    isValueValid: Boolean,
    isShowError: Boolean,
    labelText: String,
    label: String,
    onValueChanged: (TextFieldValue) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // Maps this form onto the main one: horizontalPadding is added to the row modifier, alpha is
    // fixed at 1f and readOnly at false, and the remaining parameters keep their defaults, so the
    // inner focus requester is used.
    TypingInputBox(
        modifier = modifier.padding(horizontal = horizontalPadding), value = labelText, alpha = 1f, enabled = enabled,
        readOnly = false, hint = if (isShowError) label else "", fieldState = value, onValueChange = onValueChanged,
        label = label, keyboardOptions = keyboardOptions
    )
}

/**
 * The label row and both slots appear only when value is not empty; the field itself uses
 * BasicTextField's default text style and keyboard options.
 */
@Composable
fun TypingInputField(
    modifier: Modifier,
    value: String = "",
    readOnly: Boolean = false,
    enabled: Boolean = false,
    hint: String = "",
    label: String = "",
    contentPadding: PaddingValues = PaddingValues(top = scaledDp(18)),
    textFieldValue: TextFieldValue,
    maxLines: Int = Int.MAX_VALUE,
    interaction: Dp? = null,
    onValueChange: (TextFieldValue) -> Unit,
    leading: @Composable BoxScope.() -> Unit = {},
    trailing: @Composable RowScope.() -> Unit = {}
) {
    // All four are remembered, so they persist across recompositions; the scope is cancelled when
    // this composable leaves composition, which also cancels a pending bring-into-view.
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val isFocused = remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        if (value.isNotEmpty()) {
            // SpaceBetween keeps the label group at the start and pushes the leading slot's Box to
            // the far end of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Fixed label style: 14 scaled sp, medium weight, a 1.5em line height aligned
                    // to the top without trimming, font padding kept, and colour from
                    // LocalBearColors.textPrimary.
                    Text(
                        text = value,
                        style = TextStyle(
                            fontSize = scaledSp(14),
                            fontWeight = FontWeight.Medium,
                            lineHeight = 1.5.em,
                            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Top, LineHeightStyle.Trim.None),
                            platformStyle = PlatformTextStyle(includeFontPadding = true),
                            color = LocalBearColors.current.textPrimary,
                        ),
                    )
                    if (enabled) {
                        RequiredMark(Modifier.padding(start = scaledDp(4)))
                    }
                    // The trailing slot sits directly after the label and any RequiredMark, in the
                    // same vertically centred row.
                    trailing()
                }
                Box {
                    leading()
                }
            }
        }

        // The container fills the width only when no interaction is given. Otherwise a plain
        // Modifier is passed.
        InputContainer(
            modifier = if (interaction == null) Modifier.fillMaxWidth() else Modifier,
            hint = hint,
            contentPadding = PaddingValues(top = scaledDp(4), start = scaledDp(8), end = scaledDp(8)),
            readOnly = readOnly,
            showBorder = true,
        ) {
            // The handler's bring-into-view acts on bringIntoViewRequester, which must be attached
            // to this same field below so that the request scrolls this field.
            val handleFocusChange: (FocusState) -> Unit = FocusChangeHandler(scope = scope, focusState = isFocused, bringIntoViewRequester = bringIntoViewRequester)
            // Each edit is cut to maxLines characters before it reaches onValueChange; with the
            // default Int.MAX_VALUE no String can exceed the limit, so edits pass unchanged.
            val handleMaxLength: (TextFieldValue) -> Unit = MaxLengthFilter(maxLength = maxLines, onValueChange = onValueChange)

            // Padding comes first in the chain, so the focus and bring-into-view modifiers act on
            // the area inside contentPadding, which by default starts 18 scaled dp from the top.
            BasicTextField(
                value = textFieldValue,
                onValueChange = handleMaxLength,
                modifier = Modifier
                    .padding(contentPadding)
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged(handleFocusChange),
                readOnly = readOnly,
                decorationBox = { innerTextField -> PlaceholderDecorator(textFieldValue, label, innerTextField) },
            )
        }
    }
}
