/*
 * Login is idle, succeeded with a response, or failed with an optional message.
 */
package app.state

import com.lanvavio.zenvovan.dto.response.Login

sealed class LoginState {
    object LoginIdle : LoginState()
    data class Success(val data: Login) : LoginState()
    data class Failure(val message: String? = null) : LoginState()
}
