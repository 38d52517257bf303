/*
 * Wraps a number-keyboard text field in a focus-tracking Box and picks the field's visual state
 * from enabled and focus. Every focus change seen by onFocusChanged is written into the
 * caller-owned isFocused. Reading isFocused.value here makes the state choice recompose when focus
 * changes. The leading slot shows ActionButtonContent, which calls onSubmit when tapped, and the
 * trailing slot shows TrailingContent; both receive interactionSource. Typed values go to
 * onValueChange unchanged, and isError is always false.
 */
package app.compose.lambda

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import components.FieldState
import components.TextField

import dimens.scaledSp

import app.lanbevik.DurationUnit

import theme.AppColors

@Composable fun TextFieldContent(
    isFocused: MutableState<Boolean>,
    colors: AppColors,
    enabled: Boolean,
    placeholder: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSubmit: () -> Unit,
    interactionSource: DurationUnit,
) {
    // focusable is placed ahead of onFocusChanged, and the observed focus flag is stored in
    // isFocused. The state choice below then reads it back.
    Box(
        modifier =
            Modifier
                .focusable()
                .onFocusChanged { isFocused.value = it.isFocused },
        content = {
            TextField(
                leadingContent = { ActionButtonContent(colors, onSubmit, interactionSource) },
                trailingContent = { TrailingContent(interactionSource, colors) },
                textStyle =
                    TextStyle(
                        color = colors.primaryText,
                        fontSize = 16.scaledSp,
                        textAlign = TextAlign.Center,
                    ),
                // The enabled flag takes precedence over the focus state
                state =
                    if (!enabled) {
                        // Example: enabled false with isFocused true still gives Active, because
                        // focus is never checked in this branch.
                        FieldState.Active
                    } else {
                        // Example: enabled true and focused gives Focused; enabled true and not
                        // focused gives Idle.
                        if (isFocused.value) FieldState.Focused else FieldState.Idle
                    },
                placeholder = placeholder,
                placeholderTextStyle =
                    TextStyle(
                        color = colors.hintText,
                        fontSize = 16.scaledSp,
                        textAlign = TextAlign.Center,
                    ),
                value = value,
                isError = false,
                enabled = enabled,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = { onValueChange(it) },
            )
        },
    )
}
