package app.report

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity

class ReportKindListContent(
    private val activity: ReportTalentActivity,
    private val showDialogState: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val offsetState: MutableFloatState,
    private val selectedState: MutableState<Boolean>,
    private val selectedIndexState: MutableIntState,
    private val dateState: MutableState<String>,
    private val messageState: MutableState<String>
) : (LazyListScope) -> Unit {
    /**
     * Builds the list: one header row, then one row per report kind.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        val headerItem = ReportHeaderItem(activity)
        lazyColumn.item {
            headerItem.Content()
        }

        // Read once per call, so the item count and keys come from the same list instance.
        val reportKindsList = activity.viewModel.reportKindsList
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
        // Keys come from ItemIndexAction over the list, keeping row state tied to entries rather
        // than positions when the list changes.
        lazyColumn.items(
            count = reportKindsList.size,
            key = ItemIndexAction(reportKindsList),
            itemContent = { index ->
                itemContent.Content(index)
            }
        )
    }

}
