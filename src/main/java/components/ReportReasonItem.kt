package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue

/**
 * One report reason row (used by app.report.ReportItemContent): a radio button with the
 * reason's title; the chosen row shows its date (tapping it asks for the date picker through
 * [onDateClick]) when the kind needs one, and the shared report text with its error.
 */
@Composable
fun ReportReasonItem(
    modifier: Modifier,
    title: String,
    dateValue: TextFieldValue,
    showError: Boolean,
    errorMessage: String,
    canEdit: Boolean,
    needInputDate: Boolean,
    placeholder: String,
    selected: Boolean,
    textValue: TextFieldValue,
    onTextChange: (TextFieldValue) -> Unit,
    onSelect: () -> Unit,
    onDateClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = onSelect)
            Text(text = title)
        }
        if (selected && needInputDate) {
            Text(text = dateValue.text, modifier = Modifier.fillMaxWidth().clickable(onClick = onDateClick))
        }
        if (selected) {
            OutlinedTextField(
                value = textValue,
                onValueChange = onTextChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = placeholder) },
                isError = showError,
            )
            if (showError) Text(text = errorMessage, color = Color.Red)
        }
    }
}
