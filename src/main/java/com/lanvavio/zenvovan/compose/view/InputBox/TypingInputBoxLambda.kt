/*
 * Wraps TypingInputBoxContent in InputBoxContainer. The container gets supportingText, isError and
 * a fixed padding, and every other argument passes unchanged to the content. isError goes to both,
 * so the container and the field's line react to the same error flag. The focus requester and
 * focus state both come from the caller.
 */
package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.view.InputBoxContainer

@Composable
internal fun TypingInputBoxLambda(
    modifier: Modifier,
    onClick: () -> Unit,
    placeholder: String,
    supportingText: String,
    paddingBottom: Dp,
    isError: Boolean,
    placeholderText: String,
    textFieldValue: TextFieldValue,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (TextFieldValue) -> Unit,
    textStyle: TextStyle,
    showClearIcon: Boolean,
    focusRequester: FocusRequester,
    focusedState: MutableState<Boolean>
) {
    // Padding is 3 scaled dp on top and 8 on each side, with the bottom left at the PaddingValues
    // default of zero.
    val contentPadding = PaddingValues(
        top = scaledDp(3),
        start = scaledDp(8),
        end = scaledDp(8),
    )

    // Only supportingText, contentPadding and isError vary between calls here; the null and false
    // arguments are the same every time.
    InputBoxContainer(null, supportingText, contentPadding, isError, false) {
        TypingInputBoxContent(
            modifier = modifier,
            onClick = onClick,
            focusRequester = focusRequester,
            focusedState = focusedState,
            placeholder = placeholder,
            paddingBottom = paddingBottom,
            isError = isError,
            placeholderText = placeholderText,
            textFieldValue = textFieldValue,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onValueChange = onValueChange,
            textStyle = textStyle,
            showClearIcon = showClearIcon,
        )
    }

}
