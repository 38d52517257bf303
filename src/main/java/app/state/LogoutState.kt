/*
 * Logout is idle, succeeded with a response, or failed with a required message.
 */
package app.state

import com.lanvavio.zenvovan.dto.response.Logout

sealed class LogoutState {
    object LogoutIdle : LogoutState()
    data class Success(val data: Logout) : LogoutState()
    data class Failure(val message: String) : LogoutState()
}
