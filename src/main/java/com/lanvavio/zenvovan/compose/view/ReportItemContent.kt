/*
 * Renders a report text field of up to 300 characters. An optional phone InputBox with a label can
 * sit above it, and below it are an error message and a live character counter. The caller owns
 * all state: the field displays `input` and reports edits as plain text through onValueChange, so
 * the text changes only when the caller passes a new input back. Gaining focus launches
 * ReportItemEffect in the supplied scope, which scrolls the counter into view through the shared
 * BringIntoViewRequester. showError switches the border colour and adds the message row.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import callbacks.ActionCallback
import callbacks.BindingInflater
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.view.InputBox.InputBox
import com.google.android.gms.internal.common.d_2
import dimens.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ErrorColor
import theme.TextColor

/**
 * `value` feeds only the optional InputBox, while `input` is what the report field shows and
 * counts. The same bringIntoViewRequester is both attached to the counter and handed to
 * ReportItemEffect, and that link is what ties focus to scrolling.
 */
internal class ReportItemContent(
    private val showLabel: Boolean,
    private val onClear: ActionCallback,
    private val value: TextFieldValue,
    private val focusRequester: FocusRequester,
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val showError: Boolean,
    private val input: TextFieldValue,
    private val onValueChange: BindingInflater,
    private val placeholder: String,
    private val errorMessage: String,
) {
    @Composable
    operator fun invoke() {
        Column {
            // When showLabel is false, the column starts directly with the report field.
            if (showLabel) InputBox(
                modifier = Modifier.padding(bottom = ViewUtils.scaledDp(17)),
                label = d_2.H(R.string.report_phone),
                onClear = onClear,
                value = value,
                onValueChange = {},
                placeholder = d_2.H(R.string.input_phone),
            )
            BasicTextField(
                value = input,
                onValueChange = {
                    if (it.text.length <= 300) {
                        // An edit that would make the text longer than 300 characters is dropped
                        // whole, not truncated. For example, pasting 10 characters into 295 gives
                        // 305, so nothing is forwarded and the field keeps its 295. Only the text
                        // reaches the callback, not the selection.
                        onValueChange.invoke(it.text)
                    }
                },
                modifier = Modifier
                    .height(ViewUtils.scaledDp(96))
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    // Brings the character counter into view shortly after the field is focused
                    .onFocusChanged {
                        // This callback also runs when focus is lost, so the isFocused check
                        // limits the scroll to gaining focus, and each new focus launches a fresh
                        // coroutine.
                        if (it.isFocused) {
                            scope.launch {
                                // Launched in the caller's scope so that the 200 ms wait does not
                                // hold up the focus callback.
                                ReportItemEffect(bringIntoViewRequester).run()
                            }
                        }
                    }
                    .background(Color.White, RoundedCornerShape(ViewUtils.scaledDp(6))).border(
                        1.dp,
                        if (showError) ErrorColor else TextColor,
                        RoundedCornerShape(ViewUtils.scaledDp(6))
                    ).padding(ViewUtils.scaledDp(10)),
                textStyle = LocalTextStyle.current.copy(
                    color = TextColor,
                    fontSize = ViewUtils.scaledSp(13),
                    fontWeight = FontWeight(400),
                    lineHeight = ViewUtils.scaledSp(19),
                ),
                cursorBrush = SolidColor(Color.Red),
                decorationBox = { innerTextField ->
                    ReportItemPlaceholder(
                        value = input,
                        placeholder = placeholder,
                    ).invoke(innerTextField)
                },
            )
            // Arrangement.End keeps the counter at the right. When the error text is shown, its
            // weight(1f) takes all the width left of the counter, so a long message wraps instead
            // of pushing the counter out.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = ViewUtils.scaledDp(4)),
                horizontalArrangement = Arrangement.End,
            ) {
                if (showError) Text(
                    text = errorMessage,
                    modifier = Modifier.weight(1f),
                    color = ErrorColor,
                    fontWeight = FontWeight.W400,
                    fontSize = ViewUtils.scaledSp(10),
                    lineHeight = ViewUtils.scaledSp(16),
                )
                // The requester is applied before the bottom padding, so its bounds include that
                // padding, and scrolling on focus also reveals the 13 scaled dp below the counter.
                // The colour turns to ErrorColor at 300 or more: 299/300 uses TextColor and
                // 300/300 uses ErrorColor. The >= check also covers an input longer than 300
                // supplied by the caller.
                Text(
                    text = "${input.text.length}/300",
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .padding(bottom = ViewUtils.scaledDp(13)),
                    color = if (input.text.length >= 300) ErrorColor else TextColor,
                    fontWeight = FontWeight.W400,
                    fontSize = ViewUtils.scaledSp(11),
                    lineHeight = ViewUtils.scaledSp(17),
                )
            }
        }
    }
}
