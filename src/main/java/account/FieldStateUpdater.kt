/*
 * Writes each incoming value into state, with id fixing the expected type: 0 takes an R0.r_2, 1 a
 * DraftUiState, and any other id only the isFocused flag of an app.settings.D_2, so a mismatched
 * argument fails at its cast.
 */
package account

import com.lanvavio.zenvovan.viewModel.messages.DraftUiState

class FieldStateUpdater(
    val state: h0.o0_2<*>,
    val id: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val target = state as h0.o0_2<Any?>
        when (id) {
            0 -> {
                target.value = value as R0.r_2
                return
            }
            1 -> {
                target.value = value as DraftUiState
                return
            }
            else -> {
                val focusState = value as app.settings.D_2
                target.value = focusState.isFocused
                return
            }
        }
    }
}
