/*
 * Sealed outcome of switching the push toggle: the update result on success, a message on failure,
 * or a network connection failure.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult

/**
 * 切換推播開關
 */
sealed class PushChangeStatus{
    data class Success(val data: UpdateSystemPushStatusResult): PushChangeStatus()
    data class Failure (val message: String): PushChangeStatus()
    object NetworkConnectFailed : PushChangeStatus()
}
