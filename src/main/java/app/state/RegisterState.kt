package app.state

import com.lanvavio.service_talent_android.dto.response.Register

/**
 * Register has no loading case: Initial, Success, or Error when the request fails.
 */
sealed class RegisterState {

    data class Success(
        val data: Register
    ): RegisterState()

    object Initial: RegisterState()

    object Error: RegisterState()
}
