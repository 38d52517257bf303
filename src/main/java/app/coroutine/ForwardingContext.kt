/*
 * Wraps a coroutine context so that lookups, fold, equality and hashing all pass straight to the
 * delegate. Plus and minusKey hand the changed delegate to rebuild, which lets each subclass build
 * the next wrapper.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

internal abstract class ForwardingContext(val delegate: CoroutineContext) : CoroutineContext {
    abstract fun rebuild(context: ForwardingContext, delegate: CoroutineContext): ElementResetContext

    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = delegate[key]
    /**
     * A wrapper equals another wrapper or a bare context when the delegates are equal.
     */
    final override fun equals(other: Any?) = this === other || delegate == (if (other is ForwardingContext) other.delegate else other)
    final override fun hashCode() = delegate.hashCode()
    final override fun toString() = "ForwardingCoroutineContext(delegate=$delegate)"
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = rebuild(this, delegate.minusKey(key))
    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = delegate.fold(initial, operation)
    final override fun plus(context: CoroutineContext): CoroutineContext = rebuild(this, delegate.plus(context))
}
