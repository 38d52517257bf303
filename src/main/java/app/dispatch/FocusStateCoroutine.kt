/*
 * Runs the suspend block that FocusStateChange launches when a FocusableNode gains focus. The
 * block is a two-state machine driven by label. The first run calls Y0.c_2.a for the node and
 * returns the suspended marker if that call suspends. Resuming enters state 1, which rethrows any
 * failure and then finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.foundation.FocusableNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "androidx.compose.foundation.FocusableNode\$onFocusStateChange\$1", f = "Focusable.kt", l = [219], m = "invokeSuspend")
class FocusStateCoroutine(
    @JvmField val receiver: FocusableNode,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * Holds 0 before the first run and 1 once the suspending call has been made. Any other value
     * is rejected.
     */
    @JvmField
    var label: Int = 0

    /**
     * Each new instance is bound to the same node and to the given completion, and starts at label
     * 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FocusStateCoroutine(this.receiver, completion as Continuation<Any?>)
    }

    /**
     * Builds a fresh instance before running, so this object's label is never advanced by invoke.
     */
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        val coroutine = this.create(p1, p2) as FocusStateCoroutine
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.throwOnFailure()
                // Label is set before the call, so a resumption after suspension lands in state 1
                // and never repeats the call.
                this.label = 1

                // Suspend here if the call does not complete right away.
                val status = Y0.c_2.a(this.receiver, null, this)
                if (status === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                // Resumed after the suspending call finished.
                result.throwOnFailure()
            }
            else -> {
                // A state other than 0 or 1 means invokeSuspend was called out of order.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }
}
