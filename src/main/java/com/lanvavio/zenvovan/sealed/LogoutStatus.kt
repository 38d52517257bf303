/*
 * Logout outcome: a Logout response, a failure message, or a singleton network-failure case with
 * no data.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.Logout

sealed class LogoutStatus {
    data class Success(val data: Logout): LogoutStatus()
    data class Failure(val message: String): LogoutStatus()
    object NetworkConnectFailed: LogoutStatus()
}
