/*
 * Does the same as mutate, but runs block with receiver as its receiver. A Mutator tied to this
 * coroutine's Job and priority is handed to tryMutateOrCancel, the lock is taken and the block
 * runs. The current mutator is then cleared only if it is still this one, and the lock is released
 * last.
 */
package app.dispatch

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

suspend fun <T, R> MutatorMutex.mutateWith(
    receiver: T,
    priority: MutatePriority,
    block: suspend T.() -> R
): R = coroutineScope {
    // coroutineScope always supplies a Job in its context, so the non-null assertion holds.
    val mutator = MutatorMutex.Mutator(priority, coroutineContext[Job]!!)
    tryMutateOrCancel(mutator)

    mutex.lock()
    try {
        try {
            receiver.block()
        } finally {
            // The loop stops once the swap succeeds or once another mutator has replaced this one,
            // and that newer mutator is left untouched.
            do { // clear the current mutator while it is still this one
                val wasCurrentMutator = currentMutator.compareAndSet(mutator, null)
                if (wasCurrentMutator) break
            } while (currentMutator.get() === mutator)
        }
    } finally {
        mutex.unlock()
    }
}
