/*
 * Models the outcome of changing an interview status: Success holds the parsed result, while Error
 * and Failure each carry only a message.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ChangeInterviewStatusResult

sealed class ChangeInterviewStatusState {
    data class Success(val data: ChangeInterviewStatusResult) : ChangeInterviewStatusState()

    data class Error(val message: String) : ChangeInterviewStatusState()
    data class Failure(val message: String) : ChangeInterviewStatusState()
}
