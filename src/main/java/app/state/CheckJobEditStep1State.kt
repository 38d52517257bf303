/*
 * Outcome of checking job edit step 1. Success and Failure both keep the full result plus the
 * ExitAction the check ran for, so either branch still knows that action. Error carries only a
 * message.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep1Result
import com.lanvavio.zenvovan.view.job.JobActivity.ExitAction
sealed class CheckJobEditStep1State {
    data class Success(val data: CheckJobEditStep1Result, val checkMode: ExitAction) : CheckJobEditStep1State()
    data class Failure(val data: CheckJobEditStep1Result, val checkMode: ExitAction) : CheckJobEditStep1State()
    data class Error(val message: String) : CheckJobEditStep1State()
}
