/*
 * Two states only: Loading, then Success wrapping the result; no failure variant exists.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationContentResult

sealed class NotificationContentState {
    object Loading : NotificationContentState()
    data class Success(val data: NotificationContentResult) : NotificationContentState()
}
