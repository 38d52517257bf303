package app.state

import com.lanvavio.service_talent_android.dto.response.Register

/**
 * Register has no loading or failure case; only Initial and Success exist.
 */
sealed class RegisterState {

    data class Success(
        val data: Register
    ): RegisterState()

    object Initial: RegisterState()
}
