/*
 * Defines the base task that resumes a dispatched continuation when a scheduler runs it. run()
 * installs the continuation's thread context and takes the stored state once. It then resumes with
 * cancellation, the stored exception or the success value, and restores the thread context at the
 * end. Subclasses supply delegate and takeState, and may override how state maps to an exception
 * or a value.
 */
package app.compat

import dispatch.DispatchedContinuation
import dispatch.NO_THREAD_ELEMENTS
import dispatch.restoreThreadContext
import dispatch.updateThreadContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchException
import scheduling.Task

abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task() {

    abstract val delegate: Continuation<T>

    abstract fun takeState(): Any?

    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? Failure)?.cause

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T = state as T

    // Called with the job's cancellation exception before the continuation is resumed with it.
    public open fun onCancellation(cause: CancellationException) {}

    public final override fun run() {
        try {
            // The cast assumes the delegate is a DispatchedContinuation. Any other type throws
            // ClassCastException, which the outer catch passes to handleFatalException.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            val oldValue = updateThreadContext(context, countOrElement)
            // When thread elements were installed, the returned completion decides in the finally
            // block whether to restore the old context.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                updateUndispatchedCompletion(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val currentContext = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val cause = getExceptionalResult(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val took = if (cause == null) {
                    val mode = resumeMode
                    // Only resume modes 1 and 2 consult the Job, so in other modes a success is
                    // delivered even after cancellation.
                    if (mode == 1 || mode == 2) {
                        currentContext[Job]
                    } else null
                } else {
                    null
                }
                // A Job that is no longer active turns the resume into a failure with its
                // cancellation exception, after onCancellation has seen that exception.
                if (took != null && !took.isActive) {
                    val cause1 = took.getCancellationException()
                    onCancellation(cause1)
                    continuation.resumeWith(Result.failure(cause1))
                } else {
                    if (cause != null) continuation.resumeWith(Result.failure(cause))
                    else continuation.resumeWith(Result.success(getSuccessfulResult<T>(state)))
                }
            } finally {
                // With no undispatched completion, the previous context is always restored;
                // otherwise only when clearThreadContext returns true.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: DispatchException) {
            // The exception's inner cause goes to the handler of the delegate's context rather
            // than escaping run().
            handleCoroutineException(delegate.context, e.e)
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }

    /**
     * Wraps any throwable escaping run() in CoroutinesInternalError and reports it through the
     * delegate context's exception handler.
     */
    fun handleFatalException(exception: Throwable) {
        val error = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        handleCoroutineException(delegate.context, error)
    }
}
