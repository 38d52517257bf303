/*
 * Two states only: Loading, then Success holding a NotificationsResult; no variant carries an
 * error.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsResult

sealed class NotificationsState {
    object Loading : NotificationsState()
    data class Success(
        val data: NotificationsResult
    ) : NotificationsState()
}
