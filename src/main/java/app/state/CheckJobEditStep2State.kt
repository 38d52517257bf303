/*
 * Outcome of checking job edit step 2. Like step 1, Success and Failure both pair the step's
 * result with its ExitAction, while Error holds only a message string.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep2Result
import com.lanvavio.zenvovan.view.job.JobActivity.ExitAction
sealed class CheckJobEditStep2State {
    data class Success(val data: CheckJobEditStep2Result, val checkMode: ExitAction) : CheckJobEditStep2State()
    data class Failure(val data: CheckJobEditStep2Result, val checkMode: ExitAction) : CheckJobEditStep2State()
    data class Error(val message: String) : CheckJobEditStep2State()
}
