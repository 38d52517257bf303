/*
 * As a BasicTextField decoration box, it draws the placeholder in hint style only while the text
 * is empty, then always emits the inner field so that editing stays visible.
 */
package app.compose.inputbox

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.typography.hintTextStyle

@Composable
internal fun PlaceholderDecorator(
    textFieldValue: TextFieldValue,
    placeholder: String,
    innerTextField: @Composable () -> Unit
) {
    if (textFieldValue.text.isEmpty()) {
        Text(text = placeholder, modifier = Modifier, style = hintTextStyle())
    }
    innerTextField()
}
