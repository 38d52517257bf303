/*
 * Outcomes of an interview edit request: besides Success there are three message-only cases, with
 * not logged in kept separate from Error and Failure.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult

sealed class InterviewEditState {
    // 成功
    data class Success(val data: InterviewEditResult) : InterviewEditState()

    // 未登入
    data class ErrorNotLogin(val message: String) : InterviewEditState()

    data class Failure(val message: String) : InterviewEditState()

    data class Error(val message: String) : InterviewEditState()
}
