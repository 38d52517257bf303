/*
 * Stacks the sheet's header, count message and action buttons top to bottom in a full-width
 * Column, passing each only the arguments it uses; it holds no state itself.
 */
package app.renewal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ReminderSheetContent(
    onClose: () -> Unit,
    count: Int,
    label: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {

    /** ─── Layout ─── */
    Column(modifier = Modifier.fillMaxWidth()) {
        showHeader(onClose)
        showCountMessage(count = count, label)
        showActions(onConfirm = onConfirm, onCancel = onCancel)
    }
}
