/*
 * Unblock-talent outcome: Success wraps UnBlockTalentResult, while Error and Failure both carry
 * only a message string and differ by subclass alone.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.UnBlockTalentResult

sealed class UnBlockTalentState {
    data class Success(val data: UnBlockTalentResult) : UnBlockTalentState()

    data class Error(val message: String) : UnBlockTalentState()
    data class Failure(val message: String) : UnBlockTalentState()
}
