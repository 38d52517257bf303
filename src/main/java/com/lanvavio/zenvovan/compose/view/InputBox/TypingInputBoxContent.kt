/*
 * Draws a clickable, focusable column that holds an optional header row above a text field. A tap
 * requests focus on the column. The focus callback then writes the caller-owned focusedState, and
 * that value decides the field's line status together with isError. Text edits go straight through
 * to onValueChange, and the field shows whichever textFieldValue the caller passes in, so the
 * caller holds both the text and the focus flag.
 */
package com.lanvavio.zenvovan.compose.view.InputBox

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.em
import com.lanvavio.zenvovan.compose.modifier.bearClickable
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import com.lanvavio.zenvovan.compose.ui.textStyle.defaultTextStyle
import com.lanvavio.zenvovan.compose.view.LabelIcon
import theme.LocalBearColors

@Composable
internal fun TypingInputBoxContent(
    modifier: Modifier,
    onClick: () -> Unit,
    focusRequester: FocusRequester,
    focusedState: MutableState<Boolean>,
    placeholder: String,
    paddingBottom: Dp,
    isError: Boolean,
    placeholderText: String,
    textFieldValue: TextFieldValue,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (TextFieldValue) -> Unit,
    textStyle: TextStyle,
    showClearIcon: Boolean
) {
    // Modifier order matters here: focusRequester and onFocusChanged come before focusable so that
    // they attach to the focus target it creates. The tap handler is remembered per onClick, so
    // passing a new callback rebuilds it.
    Column(
        modifier = modifier
            .bearClickable(
                remember(onClick) {
                    {
                        // Focus is requested before the caller's onClick runs, so a tap focuses
                        // the column even when onClick does nothing.
                        focusRequester.requestFocus()
                        onClick()
                    }
                }
            )
            .focusRequester(focusRequester)
            .onFocusChanged(
                remember {
                    { focusState: FocusState -> focusedState.value = focusState.isFocused }
                }
            )
            .focusable(enabled = true, interactionSource = null)
    ) {

        // An empty placeholder skips the whole header row, so showClearIcon then has no effect.
        if (placeholder.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = paddingBottom),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = placeholder,
                    modifier = Modifier,
                    style = textStyle,
                )
                if (showClearIcon) {
                    LabelIcon(Modifier.padding(start = scaledDp(4)))
                }
            }
        }

        // Error outranks focus: with isError true and focusedState.value true, the result is
        // onError. Reading focusedState.value here ties this choice to focus changes.
        val lineStatus = when {
            isError -> InputBoxLineStatus.onError
            focusedState.value -> InputBoxLineStatus.onFocused
            else -> InputBoxLineStatus.unFocus
        }

        // The field's own style is fixed at 16 scaled sp with a 1.5em line height, which gives a
        // 24 sp line with the text centred and not trimmed. The textStyle parameter only styles
        // the header text, and the change lambda is remembered per onValueChange.
        BasicTextFieldPlaceholder(
            Modifier,
            {},
            defaultTextStyle(),
            lineStatus,
            placeholderText,
            TextStyle(
                color = LocalBearColors.current.inputText,
                fontSize = scaledSp(16),
                fontWeight = FontWeight.Normal,
                lineHeight = 1.5.em,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            textFieldValue,
            true,
            keyboardOptions,
            keyboardActions,
            remember(onValueChange) {
                { value: TextFieldValue -> onValueChange(value) }
            }
        )

    }
}
