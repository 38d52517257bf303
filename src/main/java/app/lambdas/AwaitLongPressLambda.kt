package app.lambdas

import app.pointer.AwaitPointerEventScope
import app.pointer.PointerEventPass
import app.pointer.PointerScope
import kotlin.jvm.internal.Ref
import support.KeyboardUtils

/**
 * initialChangeRef must hold a change before invoke, since its id is read with !!. Results leave
 * only through the three refs.
 */
class AwaitLongPressLambda(private val consumedRef: Ref.BooleanRef, private val initialChangeRef: Ref.ObjectRef<PointerScope?>, private val currentChangeRef: Ref.ObjectRef<PointerScope?>) : suspend AwaitPointerEventScope.() -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        var finished = false
        do {

            // Each turn awaits a Main-pass event and then a Final-pass event. finished is tested
            // only after both, so no exit skips the second wait.
            val event = scope.awaitPointerEvent(PointerEventPass.Main)

            val allUp = event.changes.all { KeyboardUtils.isHeldAndVisible(it) }
            // A change outside size widened by extendedTouchPadding counts the same as a consumed
            // one.
            val anyMovedOut = event.changes.any { it.isConsumed || KeyboardUtils.isOutOfBounds(it, scope.size, scope.extendedTouchPadding) }

            if (allUp || anyMovedOut) {
                finished = true
            }

            // An event of type 2 is reported through consumedRef and ends the wait
            if (event.type == 2) {
                consumedRef.element = true
                finished = true
            }

            // Consumption seen on the final pass also ends the wait
            val finalEvent = scope.awaitPointerEvent(PointerEventPass.Final)

            if (finalEvent.changes.any { it.isConsumed }) {
                finished = true
            }

            if (matchesEvent(event, initialChangeRef.element!!.id)) {
                // Switch to another pressed pointer, or stop when none is left
                val down = event.changes.firstOrNull { it.pressed }

                if (down == null) {
                    finished = true

                } else {
                    initialChangeRef.element = down
                    currentChangeRef.element = down
                }

            } else {
                // Keep the latest change of the tracked pointer, if it is still present
                currentChangeRef.element = event.changes.firstOrNull { it.id == initialChangeRef.element!!.id }
            }
        } while (!finished)
    }
}
