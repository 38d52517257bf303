/*
 * Draws a column holding an optional label row above a single-line TextField, and makes the whole
 * column clickable and focusable. A click first requests focus through interactionSource and then
 * runs onClick. Each focus change writes isFocused into expandedState. On recomposition that
 * value, together with showIcon, picks the FieldSlot handed to the TextField. The keyboard options
 * arrive in textStyle, the keyboard actions in keyboardOptions, and the label's text style in
 * colors, and each is passed on in that role.
 */
package app.compose.inputbox

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import components.SolutionSpacer
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.modifier.bearClickable
import styles.inputTextStyle
import styles.placeholderTextStyle

/**
 * 標籤列與輸入框；焦點變化時寫入 [expandedState]
 */
class LabeledTextField(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val interactionSource: FocusRequester,
    val expandedState: MutableState<Boolean>,
    val label: String,
    val labelPadding: Dp,
    val showIcon: Boolean,
    val value: String,
    val textFieldValue: TextFieldValue,
    val textStyle: KeyboardOptions,
    val keyboardOptions: KeyboardActions,
    val trailingIconSource: FocusRequester,
    val onValueChange: (TextFieldValue) -> Unit,
    val colors: TextStyle,
    val showDivider: Boolean
) {
    @Composable
    operator fun invoke() {
        // Remembered with onClick as its key, so the same lambda survives recomposition until a
        // different onClick is passed. Focus is requested before onClick runs.
        val clickAction = remember(onClick) {
            {
                interactionSource.requestFocus()
                onClick()
            }
        }
        // Remembered without a key, so one lambda is reused for as long as this call stays in the
        // composition.
        val focusChanged = remember {
            { focusState: FocusState -> expandedState.value = focusState.isFocused }
        }
        // focusRequester and onFocusChanged come before focusable so that both attach to the focus
        // target this column creates. Without focusable the requester would have nothing to focus.
        Column(
            modifier = modifier
                .bearClickable(clickAction)
                .focusRequester(interactionSource)
                .onFocusChanged(focusChanged)
                .focusable(true, null)
        ) {
            // An empty label skips the whole row, including its bottom padding and spacer.
            if (label.length > 0) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = labelPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = label, modifier = Modifier, style = colors)
                    if (showDivider) {
                        SolutionSpacer(Modifier.padding(start = scaledDp(4)))
                    }
                }
            }

            // showIcon wins over focus: true gives NoSlot. Otherwise a focused column
            // (expandedState true) gives TextSlot and an unfocused one gives IconSlot.
            val slot: FieldSlot = if (showIcon) {
                FieldSlot.NoSlot
            } else if (expandedState.value) {
                FieldSlot.TextSlot
            } else {
                FieldSlot.IconSlot
            }

            val inputStyle = inputTextStyle()
            val placeholderStyle = placeholderTextStyle()
            val valueChange = remember(onValueChange) {
                { newValue: TextFieldValue -> onValueChange(newValue) }
            }

            // The placeholder shows value, while the edited text comes from textFieldValue. The
            // field gets its own requester, trailingIconSource, separate from the column's
            // interactionSource.
            TextField(
                modifier = Modifier,
                trailingIcon = {},
                textStyle = inputStyle,
                state = slot,
                placeholder = value,
                placeholderStyle = placeholderStyle,
                value = textFieldValue,
                singleLine = true,
                keyboardOptions = textStyle,
                keyboardActions = keyboardOptions,
                focusRequester = trailingIconSource,
                onValueChange = valueChange
            )
        }
    }
}
