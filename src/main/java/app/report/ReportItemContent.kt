/*
 * Draws the report reason row at a given index. It picks a hint based on whether a cause must be
 * typed. It shows an error once selectedState is true on rows that need a cause. It wires
 * callbacks for typing, selecting and submitting. All rows share selectedIndexState for selection
 * and one dateState for the typed text.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp

import components.ReportReasonItem

import com.lanvavio.zenvovan.compose.ui.state.ReportScreenStateData

class ReportItemContent(
    val reportKindsList: List<ReportScreenStateData>,
    val showDialogState: State<Boolean>,
    val focusManager: FocusManager,
    val offsetState: MutableFloatState,
    val selectedState: MutableState<Boolean>,
    val selectedIndexState: MutableIntState,
    val dateState: MutableState<TextFieldValue>,
    val messageState: MutableState<Boolean>,
) {
    @Composable
    fun Content(index: Int) {
        // The index must be inside reportKindsList, or this throws.
        val reportScreenStateData = reportKindsList[index]
        val showDialog = showDialogState.value
        // The handler survives recomposition unless showDialogState or focusManager changes.
        // offsetState is not a key.
        val pointerHandler = remember(showDialogState, focusManager) {
            SwipeDragHandler(showDialogState, focusManager, offsetState)
        }
        // pointerInput restarts its gesture block when showDialog or pointerHandler changes.
        val modifier = Modifier.pointerInput(showDialog, pointerHandler).padding(horizontal = scaledDp(16)).background(Color.Transparent, RectangleShape)
        val str = reportScreenStateData.text
        // This is rebuilt on each composition from the row's own dateText. It is separate from the
        // shared typed text in textValue.
        val textFieldValue = TextFieldValue(reportScreenStateData.dateText)
        val needEditCause = reportScreenStateData.needEditCause
        val placeholder: String = if (needEditCause) {
            stringResource(R.string.report_talent_cause_hint)
        } else {
            stringResource(R.string.report_talent_note_hint)
        }
        val showError = selectedState.value && needEditCause
        val errorMessage = stringResource(R.string.report_talent_cause_error)
        // A row is selected when its id matches the selected index's current value.
        val selected = selectedIndexState.intValue == reportScreenStateData.id
        val textValue = dateState.value
        // Without keys, the limiter keeps the selectedState and dateState holders it first
        // received.
        val onTextChange = remember { ReportTextLimiter(selectedState, dateState) }
        // Keyed on the row data, so a different item at this index gets a fresh action with its
        // own id.
        val onSelect = remember(reportScreenStateData) { MoveCursorToEndAction(reportScreenStateData, selectedIndexState, dateState) }
        val onSubmit = remember { SetTrueAction(messageState) }
        ReportReasonItem(modifier, str, textFieldValue, showError, errorMessage, reportScreenStateData.canEdit, reportScreenStateData.needInputDate, placeholder, selected, textValue, onTextChange, onSelect, onSubmit)
    }
}
