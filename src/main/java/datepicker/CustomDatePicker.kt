package datepicker

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date dialog of the report screen: it opens on [initialTimeMillis]; confirming hands the chosen
 * day to [itemSelectedCallback] as "yyyy/MM/dd" (the format and zone the screen parses it back
 * with) and its time to [onDateSelectListener].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomDatePicker(
    initialTimeMillis: Long,
    itemSelectedCallback: (String) -> Unit,
    title: String,
    negativeText: String,
    onDismissListener: () -> Unit,
    onDateSelectListener: (Long) -> Unit,
    onNegativeClickListener: () -> Unit,
) {
    val state = rememberDatePickerState(initialSelectedDateMillis = initialTimeMillis)
    DatePickerDialog(
        onDismissRequest = onDismissListener,
        confirmButton = {
            TextButton(onClick = {
                val selected = state.selectedDateMillis ?: initialTimeMillis
                val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                dateFormat.timeZone = TimeZone.getTimeZone("UTC+8")
                itemSelectedCallback(dateFormat.format(Date(selected)))
                onDateSelectListener(selected)
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onNegativeClickListener) { Text(negativeText) } },
    ) {
        DatePicker(state = state, title = { Text(title) })
    }
}
