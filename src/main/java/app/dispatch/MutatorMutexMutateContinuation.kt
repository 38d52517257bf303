/*
 * Runs block under the MutatorMutex lock while a Mutator tied to this coroutine's Job holds the
 * given priority. The mutator is handed to tryMutateOrCancel before the lock is awaited. After the
 * block finishes or throws, the current mutator is cleared and the lock is released, in that
 * order.
 */
package app.dispatch

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

suspend fun <R> MutatorMutex.mutate(
    priority: MutatePriority,
    block: suspend () -> R
): R = coroutineScope {
    // Inside coroutineScope the context always holds a Job, so the !! cannot fail here.
    val mutator = MutatorMutex.Mutator(priority, coroutineContext[Job]!!)
    tryMutateOrCancel(mutator)

    mutex.lock()
    try {
        try {
            block()
        } finally {
            // The compare-and-set clears only this mutator, so a newer mutator that has taken over
            // stays in place. A failed attempt is retried only while the current mutator is still
            // this one.
            do { // clear the current mutator while it is still this one
                val wasCurrentMutator = currentMutator.compareAndSet(mutator, null)
                if (wasCurrentMutator) break
            } while (currentMutator.get() === mutator)
        }
    } finally {
        mutex.unlock()
    }
}
