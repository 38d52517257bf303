/*
 * Text-field change handler that caps input at 300 characters and clears a limit flag once the
 * text reaches 10 characters; the resulting value is always written back to textState.
 */
package app.report

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ReportTextLimiter(
    private val limitReachedState: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        var newValue = textFieldValue

        // Only false is ever written here; shortening the text again does not set the flag back.
        if (textFieldValue.text.length >= 10) {
            limitReachedState.value = false
        }
        if(textFieldValue.text.length >= 300){
            // Example: a paste giving 305 characters keeps characters 0 to 299, and copy keeps the
            // incoming value's other fields.
            val firstLines = textFieldValue.text.substring(0, 300)
            newValue = textFieldValue.copy(text = firstLines)
        }
        textState.value = newValue
    }
}
