/*
 * Decoration box for a text field that shows a placeholder while the text is empty and then always
 * draws the inner text field.
 */
package app.company.basic

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.di.definitions.TextStyleProvider
import app.format.L1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class TextFieldDecorator(
    private val placeholder: String,
    private val textState: MutableState<TextFieldValue>
) : Function3<Function2<Composer, Int, Any?>, Composer, Int, Any?> {

    override fun invoke(innerTextField: Function2<Composer, Int, Any?>, compositor: Composer, changed: Int): Any? {
        // When the caller gave no change information for innerTextField, this asks the composer
        // whether it changed and records the result.
        val newFlags = if ((changed and 0x6) == 0) {
            changed or if (compositor.changed(innerTextField)) 4 else 2
        } else {
            changed
        }
        // When nothing changed and the composer is skipping, both the placeholder and the field
        // stay as they were drawn before.
        if ((newFlags and 0x13) == 18 && compositor.skipping) {
            compositor.skipToGroupEnd()
        } else {
            // The group keeps the slot structure stable as the placeholder appears and disappears.
            compositor.startReplaceableGroup(-1574370459)
            if (textState.value.annotatedString.text.isEmpty()) {
                L1.b(
                    placeholder, Modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleProvider.Companion.get(compositor), compositor, 48, 0, 131068
                )
            }
            compositor.endReplaceableGroup()
            // The inner field runs in both cases, after the placeholder, so the field draws above
            // it.
            innerTextField.invoke(compositor, newFlags and 0xE)
        }
        return kotlin.Unit
    }
}
