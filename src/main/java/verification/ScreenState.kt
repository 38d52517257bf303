package verification

import app.compose.inputbox.ValidationState

/**
 * What the two-step verification screen shows: the six code boxes, the check result, the resend
 * countdown and whether resending is open, and the loading mask.
 */
data class ScreenState(
    val codes: List<String> = List(6) { "" },
    val validation: ValidationState = ValidationState.NormalState,
    val countDown: Int = 0,
    val resendEnabled: Boolean = false,
    val loading: Boolean = false
)
