/*
 * Outcomes of the job edit step check; Success and Failure both wrap a CheckJobEditStep2Result,
 * while Error carries only a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep2Result

sealed class GetCheckJobEditStepStatus2 {
    data class Success(val data: CheckJobEditStep2Result) : GetCheckJobEditStepStatus2()
    data class Failure(val data: CheckJobEditStep2Result) : GetCheckJobEditStepStatus2()
    data class Error(val message: String) : GetCheckJobEditStepStatus2()
}
