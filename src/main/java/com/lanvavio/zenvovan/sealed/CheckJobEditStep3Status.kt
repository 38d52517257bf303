/*
 * Closed set of outcomes for checking job edit step three, so a when over it can be exhaustive.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.job.CheckJobEditStep3Result
import com.lanvavio.zenvovan.view.job.JobActivity

/**
 * 檢查工作資訊
 */
sealed class CheckJobEditStep3Status {
    data class Success(
        val data: CheckJobEditStep3Result,
        val checkMode: JobActivity.CheckAllBy
    ) : CheckJobEditStep3Status()

    /**
     * Failure carries the same result and check mode as Success, while Error holds only a message.
     */
    data class Failure(
        val data: CheckJobEditStep3Result,
        val checkMode: JobActivity.CheckAllBy
    ) : CheckJobEditStep3Status()

    data class Error(val message: String) : CheckJobEditStep3Status()
}
