/*
 * Login outcome: a Login response, a failure message, or a singleton network-failure case with no
 * data.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.dto.response.Login

sealed class LoginStatus {
    data class Success(val data: Login) : LoginStatus()
    data class Failure(val message: String) : LoginStatus()
    object NetworkConnectFailed : LoginStatus()
}
