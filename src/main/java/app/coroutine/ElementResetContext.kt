package app.coroutine

import app.compat.Job
import kotlin.coroutines.CoroutineContext

internal class ElementResetContext(delegate: CoroutineContext) : ForwardingContext(delegate) {
    /**
     * Runs on every plus and minusKey, so each derived context is wrapped again and keeps being
     * tracked.
     */
    override fun rebuild(context: ForwardingContext, delegate: CoroutineContext): ElementResetContext {
        val oldJob = context[Job.Key]
        val currentJob = delegate[Job.Key]

        // The old element is reset once the new context no longer holds it
        if (oldJob is CounterElement && oldJob != currentJob) {
            oldJob.count = 0
        }

        return ElementResetContext(delegate)
    }
}
