/*
 * Lists three validation outcomes. Normal and Success are singletons with fixed equality, hash and
 * text, while ErrorState carries a message.
 */
package app.compose.inputbox

sealed class ValidationState {
    object NormalState : ValidationState() {
        override fun equals(other: Any?): Boolean = other is NormalState

        override fun hashCode(): Int = -1761437086

        override fun toString(): String = "Normal"
    }

    /**
     * Two ErrorStates are equal when their messages match. Without an argument the message is
     * empty.
     */
    data class ErrorState(val message: String = "") : ValidationState() {
        override fun toString(): String = "Error(message=$message)"
    }

    object SuccessState : ValidationState() {
        override fun equals(other: Any?): Boolean = other is SuccessState

        override fun hashCode(): Int = 1530204648

        override fun toString(): String = "Success"
    }
}
