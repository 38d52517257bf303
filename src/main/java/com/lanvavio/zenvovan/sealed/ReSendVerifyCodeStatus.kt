/*
 * Sealed outcome of resending a verification code: the response data, a failure message, or a
 * network connection failure.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.ResendVerifyCode

sealed class ReSendVerifyCodeStatus{
    data class Success(val data: ResendVerifyCode): ReSendVerifyCodeStatus()
    data class Failure (val message: String): ReSendVerifyCodeStatus()
    object NetworkConnectFailed : ReSendVerifyCodeStatus()
}
