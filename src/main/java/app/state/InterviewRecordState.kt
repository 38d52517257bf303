/*
 * Outcomes of loading interview records, the same four cases as InterviewEditState but with
 * nullable messages in two of them.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewRecordResult

// 用一個密封類別來統整所有 API 的可能結果
sealed class InterviewRecordState {
    // 成功
    data class Success(val data: InterviewRecordResult) : InterviewRecordState()

    // 未登入
    data class ErrorNotLogin(
        val message: String? = null,
    ) : InterviewRecordState()

    // 失敗
    data class Failure(
        val message: String? = null,
    ) : InterviewRecordState()

    /**
     * Error, unlike ErrorNotLogin and Failure, needs a non-null message and has no default.
     */
    data class Error(val message: String) : InterviewRecordState()
}
