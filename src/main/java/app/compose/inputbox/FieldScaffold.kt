/*
 * Wraps IntervalInputBox with the app's default text styles and its own focus state, and pads the
 * whole box horizontally. The caller supplies the texts, status, keyboard options and the
 * composables drawn at the start and end of the row.
 */
package app.compose.inputbox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Dp
import app.typography.defaultTextStyle
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp

/**
 * A labelled from/to interval input (used by the company basic-info editor), drawn by
 * IntervalInputBox; label is the message under the fields.
 */
@Composable
fun FieldScaffold(
    modifier: Modifier,
    horizontalPadding: Dp,
    label: String,
    value: String,
    isValueValid: Boolean,
    labelText: String,
    status: IntervalInputBoxStatus,
    keyboardOptions: KeyboardOptions,
    enabled: Boolean,
    startUnit: @Composable RowScope.() -> Unit,
    endUnit: @Composable RowScope.() -> Unit
) {
    // remember keeps one FocusRequester and one focus flag per call site across recompositions.
    // Without it, each recomposition would pass a fresh requester and reset the flag to false.
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }
    // IntervalInputBox returns a composable function, which is invoked here in place. Its
    // arguments are positional, so their order must follow its parameter list.
    IntervalInputBox(
        modifier.padding(horizontal = horizontalPadding), {}, focusRequester, isFocused, labelText, scaledDp(8),
        false, defaultTextStyle(), enabled, status, defaultTextStyle(), keyboardOptions, KeyboardActions.Default,
        label, defaultTextStyle(), startUnit, endUnit
    ).invoke()
}
