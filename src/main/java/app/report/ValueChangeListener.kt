/*
 * Date-picker result callback: it hides the dialog, then stores the chosen date string in the view
 * model under the id held in dateTypeState at the moment the callback fires.
 */
package app.report

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity

class ReportDateSelectedCallback(
    private val activity: ReportTalentActivity,
    private val dialogVisibleState: MutableState<Boolean>,
    private val dateTypeState: MutableIntState
) : (String) -> Unit {
    override fun invoke(dateStr: String) {
        dialogVisibleState.value = false
        activity.viewModel.setDateTextById(dateTypeState.intValue, dateStr)
    }
}
