/*
 * Draws an interval input with a start field and an end field. Above them sits an optional label
 * row, and below them an underline whose colour shows error and focus. The box keeps no text of
 * its own: field values and change handlers come from IntervalInputBoxStatus, so typing shows up
 * only when the caller passes in an updated status. A click requests focus and then runs onClick.
 * Focus changes are written to the shared isFocused state, and that state picks the underline
 * colour on the next recomposition.
 */
package app.compose.inputbox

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import app.compose.components.LabelIcon
import app.compose.components.Underline
import com.lanvavio.zenvovan.compose.modifier.bearClickable
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import com.lanvavio.zenvovan.compose.view.InputBox.IntervalInputBoxStartPlaceholder

class IntervalInputBox(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val focusRequester: FocusRequester,
    private val isFocused: MutableState<Boolean>,
    private val label: String,
    private val labelSpacing: Dp,
    private val isError: Boolean,
    private val labelStyle: TextStyle,
    private val showIcon: Boolean,
    private val state: IntervalInputBoxStatus,
    private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val supportingText: String,
    private val supportingTextStyle: TextStyle,
    private val leadingContent: @Composable RowScope.() -> Unit,
    private val trailingContent: @Composable RowScope.() -> Unit,
) : @Composable () -> Unit {


    @Composable
    override fun invoke() {
        // Keyed on onClick, so the lambda is rebuilt only when onClick changes. Focus is always
        // requested before the caller's onClick runs.
        val onClickAction = remember(onClick) {
            {
                focusRequester.requestFocus()
                onClick()
            }
        }
        // The chain runs clickable, focusRequester, onFocusChanged, focusable. The focusRequester
        // and onFocusChanged modifiers come before focusable so they target and watch the focus
        // node that focusable adds below them.
        val focusedModifier = modifier.bearClickable(onClickAction).focusRequester(focusRequester)
        // Created once with no keys. It copies each focus change into isFocused so the underline
        // colour below can react.
        val onFocusChanged = remember {
            { focusState: FocusState -> isFocused.value = focusState.isFocused }
        }
        val onFocusChangedModifier = focusedModifier.onFocusChanged(onFocusChanged)
            .focusable(enabled = true, interactionSource = null)

        Column (
            modifier = onFocusChangedModifier,
        ) {
            // An empty label adds neither the label row nor the labelSpacing gap, so the fields
            // start at the top of the column.
            if (label.length > 0) {
                val modifier6 = Modifier.fillMaxWidth().padding(
                    bottom = labelSpacing,
                )
                Row(
                    modifier6,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = label,
                        modifier = Modifier,
                        style = labelStyle,
                    )
                    if (showIcon) {
                        LabelIcon(
                            Modifier.padding(start = scaledDp(4)),
                        )
                    }
                }
            }


            val modifierEnd = Modifier.padding(
                start = scaledDp(8),
                end = scaledDp(8),
                bottom = scaledDp(11),
            )
            // Both text fields share one row, each followed by its own content
            Row (modifierEnd, verticalAlignment = Alignment.CenterVertically) {
                // Both fields get weight 1. The Row first measures the unweighted leading and
                // trailing content, then splits the remaining width equally between the two
                // fields.
                val modifierStart = Modifier.weight(1.0f, fill = true)
                val modifierStartEdittextEnd = modifierStart.padding(end = scaledDp(6))
                // Rebuilt whenever state compares unequal. The data class compares its handler
                // lambdas by reference, so a new handler instance also counts as a change.
                val onStartValueChange = remember(state) {
                    { value: TextFieldValue -> state.onStartTextFieldChange(value) }
                }
                // The start field uses IntervalInputBoxStartPlaceholder; the end field below uses
                // PlaceholderTextContent, whose placeholder depends only on the end value.
                BasicTextField(
                    state.startTextField,
                    onValueChange = onStartValueChange,
                    modifier = modifierStartEdittextEnd,
                    enabled = true,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    cursorBrush = SolidColor(Color(LocalBearColors.current.pinkRed700.toULong())),
                    decorationBox = { IntervalInputBoxStartPlaceholder(state, supportingTextStyle, supportingText, it) },
                )
                // The leading content sits between the two fields, vertically centred with them.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    leadingContent()
                }

                val modifierEndWeight = Modifier.weight(1.0f, fill = true)
                val modifierEndEdittextEnd = modifierEndWeight.padding(end = scaledDp(6))
                val onEndValueChange = remember(state) {
                    { value: TextFieldValue -> state.onEndTextFieldChange(value) }
                }
                // The end field shares the start field's style, keyboard settings and cursor
                // colour. Only its value, handler and decoration differ.
                BasicTextField(
                    state.endTextFieldValue,
                    onValueChange = onEndValueChange,
                    modifier = modifierEndEdittextEnd,
                    enabled = true,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    cursorBrush = SolidColor(Color(LocalBearColors.current.pinkRed700.toULong())),
                    decorationBox = { PlaceholderTextContent(
                        state,
                        supportingText,
                        supportingTextStyle
                    )(it) },
                )
                // The trailing content follows the end field at the row's end.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    trailingContent()
                }
            }

            // Error takes priority over focus, and focus over idle. For example, isError true
            // while focused still gives pinkRed700. Each palette value is passed through toULong
            // into Color.
            val color = Color((if (isError) {
                LocalBearColors.current.pinkRed700
            } else if (isFocused.value) {
                LocalBearColors.current.darkBlue800
            } else {
                LocalBearColors.current.darkBlue20
            }).toULong())
            // The underline spans the full column width under the fields row, so it covers both
            // fields and their extra content.
            Underline(
                Modifier.fillMaxWidth(),
                color,
            )
        }

    }
}
