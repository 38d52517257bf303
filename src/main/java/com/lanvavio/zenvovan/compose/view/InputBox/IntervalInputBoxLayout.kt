/*
 * Builds the interval input box as a Column: an optional label row, then a row holding the start
 * field, leading content, end field and trailing content, then an underline. Both fields read
 * their values from status and send edits back through its callbacks, so the displayed text
 * changes only when status supplies the new value. The Column is one focus target: tapping it
 * requests focus and calls onFocusChange, and its focus changes are written into contextMenu,
 * which the underline reads when highlighted is false.
 */
package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

import com.lanvavio.zenvovan.compose.modifier.noRippleClickable
import com.lanvavio.zenvovan.compose.ui.Utils.autoDp
import com.lanvavio.zenvovan.compose.view.HorizontalLine
import com.lanvavio.zenvovan.compose.view.RequiredMark
import dimens.scaledDp
import theme.LocalBearColors

/**
 * 輸入框元件 UI
 */
@Composable
internal fun IntervalInputBoxLayout(
    modifier: Modifier,
    onFocusChange: () -> Unit,
    focusRequester: FocusRequester,
    contextMenu: MutableState<Boolean>,
    label: String,
    labelPaddingBottom: Dp,
    highlighted: Boolean,
    labelStyle: TextStyle,
    showRequiredMark: Boolean,
    status: IntervalInputBoxStatus,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    placeholderStyle: TextStyle,
    placeholder: String,
    leadingContent: @Composable RowScope.() -> Unit,
    trailingContent: @Composable RowScope.() -> Unit
) {
    // Keyed on onFocusChange, so a caller passing a new callback gets a new click handler.
    val onClick = remember(onFocusChange) {
        {
            // Targets the Column's own focusable, since that is where this focusRequester is
            // attached.
            focusRequester.requestFocus()
            onFocusChange()
        }
    }
    // focusRequester is placed before focusable so requestFocus reaches that target. The
    // onFocusChanged callback stores focusState.isFocused into contextMenu, making
    // contextMenu.value true while this target is focused and false otherwise.
    Column(
        modifier = modifier.noRippleClickable(onClick)
            .focusRequester(focusRequester)
            .onFocusChanged(remember {
                { focusState: FocusState -> contextMenu.value = focusState.isFocused }
            })
            .focusable()
    ) {
        // An empty label drops the whole row, RequiredMark included, so showRequiredMark has no
        // effect without a label.
        if (label.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = labelPaddingBottom),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    modifier = Modifier,
                    style = labelStyle
                )
                if (showRequiredMark) {
                    // The mark sits 4 autoDp after the label text, centered vertically with it.
                    RequiredMark(Modifier.padding(start = autoDp(4)))
                }
            }
        }
        // Padding mixes units: start 8 autoDp, end 8 scaledDp, bottom 11 autoDp above the
        // underline.
        Row(
            modifier = Modifier
                .padding(
                    start = autoDp(8),
                    end = scaledDp(8),
                    bottom = autoDp(11)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Edits go out through status.onStartTextFieldChange; the lambda is keyed on status so
            // a new status object gets a new writer instead of calling the old one's callback.
            BasicTextField(
                value = status.startTextField,
                onValueChange = remember(status) {
                    { value: TextFieldValue -> status.onStartTextFieldChange(value) }
                },
                modifier = Modifier.weight(1f).padding(end = autoDp(6)),
                enabled = true,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                cursorBrush = SolidColor(LocalBearColors.current.primary),
                decorationBox = { innerTextField ->
                    IntervalInputBoxStartPlaceholder(
                        status = status,
                        style = placeholderStyle,
                        text = placeholder,
                        innerTextField = innerTextField
                    )
                }
            )
            // Leading content sits between the two fields. Each field has weight 1f, so the two
            // split equally the width left over after this row and the trailing row are measured.
            Row(verticalAlignment = Alignment.CenterVertically) {
                leadingContent()
            }
            // Shares placeholder text, styles and keyboard options with the start field; only the
            // value it reads and the callback it calls, status.endTextFieldValue and
            // status.onEndTextFieldChange, differ.
            BasicTextField(
                value = status.endTextFieldValue,
                onValueChange = remember(status) {
                    { value: TextFieldValue -> status.onEndTextFieldChange(value) }
                },
                modifier = Modifier.weight(1f).padding(end = autoDp(6)),
                enabled = true,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                cursorBrush = SolidColor(LocalBearColors.current.primary),
                decorationBox = { innerTextField ->
                    IntervalInputBoxEndPlaceholder(
                        status = status,
                        style = placeholderStyle,
                        text = placeholder,
                        innerTextField = innerTextField
                    )
                }
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Trailing content closes the row after the end field.
                trailingContent()
            }
        }
        // 底線顏色：highlighted 優先，其次依 Focus 狀態
        HorizontalLine(
            Modifier.fillMaxWidth(),
            when {
                // With highlighted true the focus state is ignored. With highlighted false,
                // contextMenu.value true gives lineFocused and false gives lineDefault.
                highlighted -> LocalBearColors.current.primary
                contextMenu.value -> LocalBearColors.current.lineFocused
                else -> LocalBearColors.current.lineDefault
            }
        )
    }
}
