/*
 * Runs as a suspend function object with a coroutine scope; cancelling during the wait skips the
 * assignment, so the flag stays unchanged.
 */
package app.cynolio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 500 ms, then switches the flag on.
class CustomOutlineDelayedEnable(
    val flag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        flag.value = true
    }
}
