/*
 * Immutable UI state for a two-stage email change: identity is confirmed with a four-box code and
 * resend countdown, then a new email is checked with a six-box code.
 */
package app.editaccount

import app.compose.inputbox.ValidationState

data class EditAccountEmailScreenState(
    val step: EditAccountEmailStep = EditAccountEmailStep.CONFIRM_IDENTITY,
    //token
    val isSmsSent: Boolean = false,
    val otpValues: List<String> = List(4) { "" },
    val otpState: ValidationState = ValidationState.NormalState,
    val countDownSeconds: Int = 90,
    val isResendEnabled : Boolean = false,
    val isLoading: Boolean = false,
    //email
    val newEmail: String = "",
    val emailErrorMessage: String = "",
    val maskEmail: String = "",
    val emailOtpValues: List<String> = List(6) { "" },
    val emailOtpState: ValidationState = ValidationState.NormalState
)
