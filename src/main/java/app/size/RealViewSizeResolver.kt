/*
 * Supplies a view's size to suspending callers. It returns at once when resolveViewSize already
 * yields a size, and otherwise suspends until a pre-draw pass can compute one. The listener
 * removes itself once a size is found, and it is also removed if the coroutine is cancelled.
 */
package app.size

import android.view.View
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [ViewSizeResolver] implementation that returns the size of [view].
 */
class RealViewSizeResolver<T : View>(
    override val view: T
) : ViewSizeResolver<T> {

    override suspend fun size(): Size {
        // Return immediately if the size can already be resolved.
        resolveViewSize()?.let { return it }

        // Otherwise wait for a pre-draw pass to resolve the size.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                // Guards against resuming the continuation twice if onPreDraw runs again before
                // the removal takes effect.
                private var isResumed = false

                override fun onPreDraw(): Boolean {
                    val size = resolveViewSize()
                    if (size != null) {
                        view.viewTreeObserver.removeOnPreDrawListener(this)
                        if (!isResumed) {
                            isResumed = true
                            continuation.resume(size)
                        }
                    }
                    // Returning true lets the pending draw go ahead; this listener only observes.
                    return true
                }
            }

            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation { view.viewTreeObserver.removeOnPreDrawListener(preDrawListener) }
        }
    }


    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=true)"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is RealViewSizeResolver<*> && view == other.view)
    }

    /**
     * Only view varies between instances, so this agrees with equals; the true term adds a
     * constant.
     */
    override fun hashCode(): Int = 31 * view.hashCode() + true.hashCode()
}
