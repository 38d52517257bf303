/*
 * Sealed outcome of sending a ZalmeLin, with Success wrapping SendZalmeLinResult.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.Messages
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.SendZalmeLinResult

sealed class SendZalmeLinStatus {
    data class Success(val data: SendZalmeLinResult) : SendZalmeLinStatus()
    /**
     * Unlike Error, Failure carries a Messages object from the result model instead of a plain
     * string.
     */
    data class Failure(val messages: Messages) : SendZalmeLinStatus()
    data class Error(val message: String) : SendZalmeLinStatus()
}
