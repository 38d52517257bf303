/*
 * Both outcomes of updating all notifications carry a full UpdateAllNotificationsResult, so the
 * Failure case still exposes the returned data, not just a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.UpdateAllNotificationsResult

sealed class UpdateAllNotificationStatus {
    data class Failure(val data: UpdateAllNotificationsResult) : UpdateAllNotificationStatus()
    data class Success(val data: UpdateAllNotificationsResult) : UpdateAllNotificationStatus()
}
