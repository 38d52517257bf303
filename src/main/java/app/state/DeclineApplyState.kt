/*
 * Outcomes of declining an application: only Success carries the response, and both Error and
 * Failure carry just a message string.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeclineApplyResponse

sealed class DeclineApplyState {
    data class Error(val message : String) : DeclineApplyState()
    data class Failure(val message : String) : DeclineApplyState()
    data class Success(val data : DeclineApplyResponse) : DeclineApplyState()
}
