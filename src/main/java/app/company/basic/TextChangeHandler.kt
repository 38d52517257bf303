/*
 * Change handler for a text field that caps input length, stores each accepted value and reports
 * the plain text.
 */
package app.company.basic

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.functions.Function1

class TextChangeHandler(
    private val callback: Function1<String, Any?>,
    private val isEditing: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Any?> {

    override fun invoke(newValue: TextFieldValue): Any? {
        val anno = newValue.annotatedString
        // Edits that would exceed 5000 characters are ignored.
        if (anno.text.length <= 5000) {
            isEditing.value = true
            textState.value = newValue
            // The callback runs only after the state has been updated.
            callback.invoke(anno.text)
        }
        return kotlin.Unit
    }
}
