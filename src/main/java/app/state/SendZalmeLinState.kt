/*
 * Send outcome for SendZalmeLinResult. Failure carries a Messages object rather than a plain
 * string, while Error holds a string.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.Messages
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.SendZalmeLinResult

sealed class SendZalmeLinState {

    data class Success(
        val data: SendZalmeLinResult
    ) : SendZalmeLinState()

    data class Failure(
        val messages: Messages
    ) : SendZalmeLinState()

    data class Error(val message: String) : SendZalmeLinState()

}
