/*
 * Selection callback for a report reason row: it marks the row's id as selected and moves the
 * caret to the end of the shared text.
 */
package app.report

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.lanvavio.zenvovan.compose.ui.state.ReportScreenStateData

class MoveCursorToEndAction(
    val item: ReportScreenStateData,
    val selectedIndexState: MutableIntState,
    val textState: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        selectedIndexState.intValue = item.id
        val value = textState.value
        val length = textState.value.text.length
        // For example, a 12-character text gives TextRange(12, 12), which is a caret after the
        // last character.
        textState.value = value.copy(selection = TextRange(length, length))
    }
}
