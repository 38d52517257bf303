/*
 * Sealed outcome of registration: Success holds the Register response and Failure a message
 * string.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.service_talent_android.dto.response.Register

sealed class RegisterStatus {
    data class Success(val data: Register) : RegisterStatus()
    data class Failure(val message : String) : RegisterStatus()
    /**
     * A singleton object with no payload.
     */
    object NetworkConnectFailed : RegisterStatus()
}
