/*
 * Replaces the field's text with newText and moves the cursor to its end, but only when the text
 * actually differs, so equal text keeps the current selection. For example, "abc" yields
 * TextRange(3, 3).
 */
package app.company.basic

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

suspend fun updateTextCoroutine(newText: String, stateRef: MutableState<TextFieldValue>) {
    val anno = stateRef.value
    val currentText = anno.annotatedString.text
    if (newText != currentText) {
        val length = newText.length
        stateRef.value = TextFieldValue(newText, TextRange(length, length))
    }
}
