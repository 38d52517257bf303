/*
 * The result of checking step 1 of a job edit. Success and Failure both keep the parsed check
 * result and the JobActivity.CheckAllBy mode, while Error holds only a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep1Result
import com.lanvavio.zenvovan.view.job.JobActivity

sealed class CheckJobEditStep1Status{
    data class Success(val data: CheckJobEditStep1Result,val checkMode: JobActivity.CheckAllBy):CheckJobEditStep1Status()
    data class Error(val message:String):CheckJobEditStep1Status()
    data class Failure(val data: CheckJobEditStep1Result,val checkMode: JobActivity.CheckAllBy):CheckJobEditStep1Status()
}
