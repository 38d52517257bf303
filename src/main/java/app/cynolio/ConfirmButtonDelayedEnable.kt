/*
 * A suspend function object run with a coroutine scope; if the coroutine is cancelled during the
 * wait, the flag keeps its value.
 */
package app.cynolio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 500 ms, then switches the flag on.
class ConfirmButtonDelayedEnable(
    val flag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        flag.value = true
    }
}
