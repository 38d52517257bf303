/*
 * Fills a LazyColumn for the report screen with one header item, then one row per report kind
 * returned by the view model. Every row renders through one shared ReportItemContent, which holds
 * the selection, date, offset, dialog and message states. Rows therefore read and write the same
 * state and differ only by index. The class is used as a LazyListScope lambda and rebuilds its
 * items each time it is invoked.
 */
package app.report

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.focus.FocusManager
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity

class ReportKindListContent(
    private val activity: ReportTalentActivity,
    private val showDialogState: State<Boolean>,
    private val focusManager: FocusManager,
    private val offsetState: MutableFloatState,
    private val selectedState: MutableState<Boolean>,
    private val selectedIndexState: MutableIntState,
    private val dateState: MutableState<TextFieldValue>,
    private val messageState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val headerItem = ReportHeaderItem(activity)
        lazyColumn.item {
            headerItem.Content()
        }

        // The list is fetched once per invocation; its size sets the item count, and the same list
        // goes to both the row content and the content-type lambda so their indexes line up.
        val reportKindsList = activity.viewModel.getReportKindsList()
        // Built once outside the items lambda, so all rows compose through this single instance.
        val itemContent = ReportItemContent(
            reportKindsList = reportKindsList,
            showDialogState = showDialogState,
            focusManager = focusManager,
            offsetState = offsetState,
            selectedState = selectedState,
            selectedIndexState = selectedIndexState,
            dateState = dateState,
            messageState = messageState,
        )
        // ItemIndexAction gives every row the same (null) content type.
        lazyColumn.items(
            count = reportKindsList.size,
            contentType = ItemIndexAction(reportKindsList),
            itemContent = { index ->
                itemContent.Content(index)
            }
        )
    }

}
