/*
 * Outcome of a messages-jobs load. Success carries the parsed result, and each of the three
 * failure kinds carries only a message string.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.MessagesJobsResult

sealed class MessagesJobsStatus {
    data class Error(val message: String) : MessagesJobsStatus()
    data class Failure(val message: String) : MessagesJobsStatus()
    data class FailureNotLogin(val message: String) : MessagesJobsStatus()

    data class Success(
        val data: MessagesJobsResult,
    ) : MessagesJobsStatus()
}
