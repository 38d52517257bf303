/*
 * Lays out a text input as a row of an optional leading slot, a weighted BasicTextField and a
 * trailing slot, with a divider below whose color follows the input status. The field's decoration
 * draws a placeholder only while the value text is empty. When centered is true, the placeholder
 * and the field are stacked in a centering Box; otherwise the placeholder is emitted before the
 * field. placeholderDecorationBox builds a similar decoration lambda that reads its text from an
 * InputFieldState.
 */
package app.compose.inputbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import app.theme.ErrorColor
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.theme.SuccessColor
import app.ui.divider.DividerLine

/**
 * 输入框组件
 * 一行中依次为前置内容、输入区域和后置内容，下方为随状态变色的分隔线
 * 内容为空时显示占位文字
 *
 * @param status 输入状态，决定分隔线颜色
 * @param centered 为 true 时占位文字与输入区域居中叠放
 * @param focusRequester 不为空时绑定到输入区域
 */
@Composable
fun InputBox(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: @Composable () -> Unit,
    textStyle: TextStyle,
    status: InputStatus,
    placeholder: String,
    placeholderStyle: TextStyle,
    value: TextFieldValue,
    enabled: Boolean,
    centered: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    focusRequester: FocusRequester? = null,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Keyed on status, so a new status recreates the state and the divider always reflects the
    // latest argument.
    val statusState = remember(status) { mutableStateOf(status) }
    // 占位文字排版后的高度
    val placeholderHeight = remember(placeholder) { mutableStateOf(0) }

    Column(modifier = modifier) {
        // The side padding insets the slots, and the bottom padding of 11 separates the row from
        // the divider.
        Row(
            modifier = Modifier.padding(
                start = scaledDp(8),
                end = scaledDp(8),
                bottom = scaledDp(11)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null leading slot emits nothing, so the field then starts at the row's padded
            // edge.
            leadingContent?.invoke()
            // weight(1f) gives the field whatever width is left after the leading and trailing
            // slots are measured. The focusRequester is chained only when it is non-null, and the
            // plain Modifier used otherwise adds nothing.
            BasicTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = Modifier
                    .weight(1f)
                    .padding(end = scaledDp(8))
                    .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                cursorBrush = SolidColor(LocalBearColors.current.primary),
                decorationBox = { innerTextField ->
                    if (centered) {
                        Box(contentAlignment = Alignment.Center) {
                            // The placeholder disappears as soon as the value has any character,
                            // and the field alone stays centered in the Box.
                            if (value.text.isEmpty()) {
                                // The measured height is saved after layout. The field is not
                                // shifted by it, so it stays on the placeholder's center point.
                                Text(
                                    text = placeholder,
                                    modifier = Modifier,
                                    onTextLayout = { placeholderHeight.value = it.size.height },
                                    style = placeholderStyle
                                )
                            }
                            var fieldModifier: Modifier = Modifier
                            if (value.text.isEmpty()) {
                                // This applies only while empty. The Box already centers the field
                                // on the placeholder, so no vertical shift is applied.
                                fieldModifier = fieldModifier.offset { IntOffset(0, 0) }
                            }
                            // The field is wrapped in a Box so that fieldModifier can be applied
                            // to it.
                            Box(modifier = fieldModifier) {
                                innerTextField()
                            }
                        }
                    } else {
                        // In the uncentered layout the placeholder fills the available width.
                        if (value.text.isEmpty()) {
                            Text(
                                text = placeholder,
                                modifier = Modifier.fillMaxWidth(),
                                style = placeholderStyle
                            )
                        }
                        // innerTextField is always composed, even while empty, so the field keeps
                        // its cursor and still receives input.
                        innerTextField()
                    }
                }
            )
            // The trailing slot comes after the weighted field, so it keeps its own measured width
            // at the row's end.
            trailingContent()
        }
        // Default maps to the theme primary and Error maps to ErrorColor. Every other InputStatus
        // falls through to SuccessColor via else.
        DividerLine(
            modifier = Modifier.fillMaxWidth(),
            color = when (statusState.value) {
                InputStatus.Default -> LocalBearColors.current.primary
                InputStatus.Error -> ErrorColor
                else -> SuccessColor
            }
        )
    }
}

/**
 * 输入框装饰：内容为空时在输入区域前显示占位文字
 */
fun placeholderDecorationBox(
    state: InputFieldState,
    placeholder: String,
    placeholderStyle: TextStyle,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    if (state.value.text.isEmpty()) {
        // The placeholder is emitted before innerTextField and only while the state's text is
        // empty. The field itself is always drawn.
        Text(text = placeholder, style = placeholderStyle)
    }
    innerTextField()
}
