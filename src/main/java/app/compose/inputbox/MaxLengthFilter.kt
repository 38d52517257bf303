/*
 * Used as BasicTextField's onValueChange, so the caller never receives text over the limit.
 */
package app.compose.inputbox

import androidx.compose.ui.text.coerceIn
import androidx.compose.ui.text.input.TextFieldValue

// Cuts input that is longer than maxLength before passing it on
internal class MaxLengthFilter(
    private val maxLength: Int,
    private val onValueChange: (TextFieldValue) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(fieldValue: TextFieldValue) {
        val newText = fieldValue.text
        if (newText.length > maxLength) {
            // Example: with limit 5, "abcdefg" and the cursor at 7 become "abcde" with the
            // selection clamped to 5, which keeps the cursor inside the text.
            onValueChange(
                fieldValue.copy(
                    text = newText.take(maxLength),
                    selection = fieldValue.selection.coerceIn(0, maxLength)
                )
            )
        } else {
            onValueChange(fieldValue)
        }
    }
}
