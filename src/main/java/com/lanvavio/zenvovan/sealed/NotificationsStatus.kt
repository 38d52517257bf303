/*
 * Outcome of a notifications load. Failure carries no reason, so this type cannot tell causes
 * apart.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsResult

sealed class NotificationsStatus {
    object Failure : NotificationsStatus()
    data class Success(val data: NotificationsResult) : NotificationsStatus()
}
