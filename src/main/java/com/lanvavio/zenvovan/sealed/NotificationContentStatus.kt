/*
 * Outcome of a notification-content load: either the result on success or a Failure that carries
 * no detail.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationContentResult

sealed class NotificationContentStatus {
    object Failure : NotificationContentStatus()
    data class Success(val data: NotificationContentResult) : NotificationContentStatus()
}
