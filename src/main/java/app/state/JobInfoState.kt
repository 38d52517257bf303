package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobInfoResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

sealed class JobInfoState {
    data class Success(val data: JobInfoResult) : JobInfoState()
    /**
     * Unlike Error, Failure holds a message style and message data rather than plain text.
     */
    data class Failure(val messageStyle: String, val messageData: MessageData) : JobInfoState()
    data class Error(val message: String) : JobInfoState()
    data class ErrorNotLogin(val message: String) : JobInfoState()
}
