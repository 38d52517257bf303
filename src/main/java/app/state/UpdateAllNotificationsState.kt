/*
 * Single-case state: Success wraps the result of updating all notifications.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.UpdateAllNotificationsResult

sealed class UpdateAllNotificationsState {
    data class Success(val data: UpdateAllNotificationsResult) : UpdateAllNotificationsState()
}
