/*
 * Provides cancellable suspension built on CancellableContinuationImpl. suspendAwait suspends
 * until it is cancelled. delay resumes after a timeout scheduled through the context's Delay, or
 * through DefaultDelay.
 */
package app.compat

import kotlin.KotlinNothingValueException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends until the coroutine is cancelled; it never returns normally.
 */
suspend fun suspendAwait(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
        val cancellable = CancellableContinuationImpl<Unit>(1, uCont.intercepted())
        // initCancellability comes before getResult, so cancelling the job can resume this
        // continuation with an exception.
        cancellable.initCancellability()
        cancellable.getResult()
    }
    // This line is reached only if the suspension returns instead of throwing, which satisfies the
    // Nothing return type.
    throw KotlinNothingValueException()
}

suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
        val cancellable = CancellableContinuationImpl<Unit>(1, uCont.intercepted())
        cancellable.initCancellability()
        // Long.MAX_VALUE means wait forever, so nothing is scheduled
        if (timeMillis < Long.MAX_VALUE) {
            cancellable.context.getDelayOrDefault().scheduleResumeAfterDelay(timeMillis, cancellable)
        }
        cancellable.getResult()
    }
}


/**
 * The interceptor is used only when it also implements Delay. An interceptor that does not
 * implement it, or a missing one, falls back to DefaultDelay.
 */
fun CoroutineContext.getDelayOrDefault(): Delay =
    get(ContinuationInterceptor) as? Delay ?: DefaultDelay
