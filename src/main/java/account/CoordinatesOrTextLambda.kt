/*
 * Dispatches on id: 0 stores its argument, cast to R0.r_2, into state; any other id hands the text
 * held in state to the receiver's f under b1.B_2.J, skipping blank or whitespace-only text.
 */
package account

class CoordinatesOrTextLambda(
    val state: h0.o0_2<*>,
    val id: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (id) {
            0 -> {
                (state as h0.o0_2<Any?>).value = value as R0.r_2
                return
            }
            else -> {
                val receiver = value as b1.H_2
                if ((state.value as CharSequence).isNotBlank()) {
                    val text = state.value as String
                    receiver.f(b1.B_2.J, text)
                }
                return
            }
        }
    }
}
