/*
 * Outcome of fetching a job content sample: Success and Failure both hold a
 * JobContentSampleResult, while Error holds only a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.job.JobContentSampleResult

sealed class JobContextSampleStatus {

    data class Success(val data: JobContentSampleResult) : JobContextSampleStatus()

    data class Failure(val data: JobContentSampleResult) : JobContextSampleStatus()

    data class Error(val message: String) : JobContextSampleStatus()
}
