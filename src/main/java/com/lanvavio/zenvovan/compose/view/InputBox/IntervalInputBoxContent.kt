/*
 * Wraps the interval input box in InputBoxFrame, which receives helperText, the enabled flag and
 * fixed padding, and places IntervalInputBoxLayout inside it as its content. Every other argument
 * is forwarded unchanged to the layout, so the caller's status object, focus requester and
 * contextMenu state are the same instances the layout reads and writes. The enabled flag goes to
 * both: to the frame, and to the layout as highlighted, where it picks the underline color.
 */
package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.lanvavio.zenvovan.compose.ui.Utils.autoDp
import com.lanvavio.zenvovan.compose.view.InputBoxFrame

/**
 * 區間輸入框元件
 */
@Composable
internal fun IntervalInputBoxContent(
    helperText: String,
    enabled: Boolean,
    modifier: Modifier,
    onFocusChange: () -> Unit,
    focusRequester: FocusRequester,
    contextMenu: MutableState<Boolean>,
    label: String,
    labelPaddingBottom: Dp,
    labelStyle: TextStyle,
    showRequiredMark: Boolean,
    status: IntervalInputBoxStatus,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    placeholderStyle: TextStyle,
    placeholder: String,
    leadingContent: @Composable RowScope.() -> Unit,
    trailingContent: @Composable RowScope.() -> Unit,
) {
    // Padding is built with autoDp: 3 on top and 8 at start and end, with no bottom value given;
    // null and false are fixed positional arguments to InputBoxFrame.
    InputBoxFrame(
        null,
        helperText,
        PaddingValues(
            top = autoDp(3),
            start = autoDp(8),
            end = autoDp(8)
        ),
        enabled,
        false
    ) {
        IntervalInputBoxLayout(
            modifier = modifier,
            onFocusChange = onFocusChange,
            focusRequester = focusRequester,
            contextMenu = contextMenu,
            label = label,
            labelPaddingBottom = labelPaddingBottom,
            highlighted = enabled,
            labelStyle = labelStyle,
            showRequiredMark = showRequiredMark,
            status = status,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            placeholderStyle = placeholderStyle,
            placeholder = placeholder,
            leadingContent = leadingContent,
            trailingContent = trailingContent
        )
    }
}
