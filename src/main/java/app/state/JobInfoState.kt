package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobInfoResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData

sealed class JobInfoState {
    data class JobInfoSuccess(val data: JobInfoResult) : JobInfoState()
    /**
     * Unlike JobInfoError, JobInfoFailure holds a message style and message data rather than plain text.
     */
    data class JobInfoFailure(val messageStyle: String, val messageData: MessageData) : JobInfoState()
    data class JobInfoError(val message: String) : JobInfoState()
    data class JobInfoErrorNotLogin(val message: String) : JobInfoState()
}
