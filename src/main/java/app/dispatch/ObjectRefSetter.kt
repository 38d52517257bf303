/*
 * Reads the current LocalPinnableContainer value from source and stores it in result, where it
 * stays available after invoke returns.
 */
package app.dispatch

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

class ObjectRefSetter(
    val result: Ref.ObjectRef<Any?>,
    val source: FocusableNode,
) : Function0<Any?> {
    override fun invoke(): Any? {
        result.element = source.currentValueOf(LocalPinnableContainer)
        return Unit
    }
}
