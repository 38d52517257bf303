/*
 * Decorates the end field by drawing placeholder text only while the end value is empty. It reads
 * the value from status, not from the field passed in.
 */
package app.compose.inputbox

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class PlaceholderTextContent(
    private val status: IntervalInputBoxStatus,
    private val placeholder: String,
    private val textStyle: TextStyle
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        val endInputState = status.endTextFieldValue
        val value = endInputState.text
        if (value.isEmpty()) {
            Text(
                text = placeholder,
                style = textStyle,
            )
        }
        // BasicTextField needs innerTextField to be called once for its text to be shown and
        // edited. Here it is called whether or not the placeholder was drawn.
        innerTextField()
    }
}
