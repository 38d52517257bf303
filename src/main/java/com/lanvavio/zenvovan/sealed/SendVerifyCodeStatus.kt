/*
 * Sealed outcome of requesting a verification code.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.SendVerifyCode

sealed class SendVerifyCodeStatus {
    data class Success(val data: SendVerifyCode) : SendVerifyCodeStatus()
    data class Failure(val message : String) : SendVerifyCodeStatus()
    /**
     * A singleton with no payload, so matching it needs no destructuring.
     */
    object NetworkConnectFailed : SendVerifyCodeStatus()
}
