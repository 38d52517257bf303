/*
 * Outcome of checking job edit step 3. Success and Failure each carry the step 3 result and the
 * ExitAction, and Error carries just a message string.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep3Result
import com.lanvavio.zenvovan.view.job.JobActivity.ExitAction
sealed class CheckJobEditStep3State {
    data class Success(val data: CheckJobEditStep3Result, val checkMode: ExitAction) : CheckJobEditStep3State()
    data class Failure(val data: CheckJobEditStep3Result, val checkMode: ExitAction) : CheckJobEditStep3State()
    data class Error(val message: String) : CheckJobEditStep3State()
}
