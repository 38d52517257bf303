/*
 * Send outcome states. Success wraps a SendMessageResult, while Failure and Error each hold only a
 * message string.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApieRsult.messageDetail.SendMessageResult

sealed class SendMessageState {

    data class Success(
        val data: SendMessageResult
    ) : SendMessageState()


    data class Failure(val message: String) : SendMessageState()

    data class Error(val message: String) : SendMessageState()
}
