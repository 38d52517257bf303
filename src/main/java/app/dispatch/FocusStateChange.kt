/*
 * Handles a FocusableNode's focus change by comparing the previous and new FocusState. Nothing
 * happens unless the node's r flag is set and isFocused actually flips. On a flip, it notifies the
 * node's callback, then either starts the gain-of-focus work (a coroutine, a pinned element and a
 * focus-target update) or releases that work. It then calls Q on the result of T0.k_2.f and sends
 * the matching interactions. The node's x and w fields carry state between a gain and the loss
 * that follows it.
 */
package app.dispatch

import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusStateChange(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<FocusState, FocusState, Unit> {
    override fun invoke(p1: FocusState, p2: FocusState) {
        // Handle focus state change.
        val receiver = this.receiver as FocusableNode
        // The r flag gates all handling, so states delivered while it is false are ignored.
        if (!receiver.r) {
            return
        }

        val isFocused = p2.isFocused
        // Repeated deliveries of the same focus value change nothing.
        if (isFocused != p1.isFocused) {
            // Handle the callback.
            val callback = receiver.v
            callback?.invoke(isFocused)

            if (isFocused) {
                // Launch FocusStateCoroutine in the node's coroutine scope.
                receiver.x1().launch(block = FocusStateCoroutine(receiver, null) as suspend CoroutineScope.() -> Unit)
                val objectRef: Ref.ObjectRef<Any?> = Ref.ObjectRef()
                T0.n0_2.a(receiver, A.X_2(objectRef, receiver))
                // The element found while visiting the node is stored as x through its b result,
                // so the loss branch can call a on it and then clear it.
                val element = objectRef.element as R0.M_2?
                receiver.x = element?.b()
                val focusedChild = receiver.y
                // The focus target is only updated when child y exists and its node's r flag is
                // set.
                if (focusedChild != null && (focusedChild.k1().r)) {
                    val focusTarget = receiver.P1()
                    focusTarget?.L1(receiver.y)
                }
            } else {
                // Handle loss of focus.
                val focusedRect = receiver.x
                focusedRect?.a()
                receiver.x = null
                val focusTarget = receiver.P1()
                focusTarget?.L1(null)
            }

            T0.k_2.f(receiver).Q()

            // Emit the focus interactions to the interaction source, if there is one.
            val focusPropertiesModifierNode = receiver.u
            if (focusPropertiesModifierNode != null) {
                if (isFocused) {
                    // A value left in w from an earlier gain is emitted via E.e_2 before a new one
                    // is emitted, so every emitted E.d_2 is paired with one later E.e_2.
                    val focusProperties = receiver.w
                    if (focusProperties != null) {
                        receiver.O1(focusPropertiesModifierNode, E.e_2(focusProperties))
                        receiver.w = null
                    }

                    val newScopedProperties = E.d_2()
                    receiver.O1(focusPropertiesModifierNode, newScopedProperties)
                    receiver.w = newScopedProperties
                } else {
                    val focusProperties = receiver.w
                    if (focusProperties != null) {
                        receiver.O1(focusPropertiesModifierNode, E.e_2(focusProperties))
                        receiver.w = null
                    }
                }
            }
        }
    }
}
