/*
 * The result of checking step 2 of a job edit. Success and Failure both carry the parsed check
 * result and the CheckAllBy mode, while Error carries only a message string.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep2Result
import com.lanvavio.zenvovan.view.job.JobActivity

sealed class CheckJobEditStep2Status{
    data class Success(val data: CheckJobEditStep2Result,val checkMode: JobActivity.CheckAllBy):CheckJobEditStep2Status()
    data class Failure(val data: CheckJobEditStep2Result,val checkMode: JobActivity.CheckAllBy):CheckJobEditStep2Status()
    data class Error(val message:String):CheckJobEditStep2Status()
}
