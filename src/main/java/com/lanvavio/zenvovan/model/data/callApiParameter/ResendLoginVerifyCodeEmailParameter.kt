/*
 * Wraps the required pending token for an email login-code resend.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class ResendLoginVerifyCodeEmailParameter(
    val pendingToken: String
    )
