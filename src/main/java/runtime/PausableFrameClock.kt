/*
 * Wraps another FrameClock so that frame requests wait while the PauseGate reports paused, then
 * hands them to the wrapped clock.
 */
package runtime

import kotlinx.coroutines.suspendCancellableCoroutine

class PausableFrameClock(
    private val frameClock: FrameClock
) : FrameClock {

    private val pauseGate = PauseGate()

    override suspend fun <R> withFrameNanos(
        onFrame: (Long) -> R
    ): R {

        // Park on the gate's waiter list until it resumes this frame request
        if (pauseGate.isPaused()) {
            // The continuation is added under the same lock that guards the gate's waiter list.
            suspendCancellableCoroutine<Unit> { cont ->

                synchronized(pauseGate.lock) {
                    pauseGate.waiters.add(cont)
                }

                // A cancelled request is taken off the list so it is not resumed later.
                cont.invokeOnCancellation {
                    synchronized(pauseGate.lock) {
                        pauseGate.waiters.remove(cont)
                    }
                }
            }
        }

        // Reached at once when not paused, or after the waiter resumes.
        return frameClock.withFrameNanos(onFrame)
    }
}
