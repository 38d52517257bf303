/*
 * Wraps one required pending token as an immutable value.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class SendSmsForEmailChangeParameter(
    val pendingToken: String
)
