/*
 * Three outcomes with no loading stage: a success holding a MessagesJobsResult, or a failure or
 * error that carries only a message.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.MessagesJobsResult

sealed class MessagesJobsState{
    data class Success(val data: MessagesJobsResult): MessagesJobsState()
    data class FailureNotLogin(val message: String): MessagesJobsState()
    data class Error(val message: String): MessagesJobsState()
}
