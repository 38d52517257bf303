/*
 * Holds an immutable snapshot of both field values and their change handlers. With the defaults,
 * the fields start empty and typing is ignored.
 */
package app.compose.inputbox

import androidx.compose.ui.text.input.TextFieldValue

data class IntervalInputBoxStatus(
    val startTextField: TextFieldValue = TextFieldValue(),
    val endTextFieldValue: TextFieldValue = TextFieldValue(),
    val onStartTextFieldChange: Function1<TextFieldValue, Unit> = {},
    val onEndTextFieldChange: Function1<TextFieldValue, Unit> = {},
)
