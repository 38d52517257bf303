/*
 * Pointer input handler that gives C.J_2.b a block running OverscrollPointerInputLoop for the
 * node.
 */
package app.dispatch

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class OverscrollPointerHandler(val node: LazyValue) :
    PointerInputEventHandler {
    override suspend fun N0.A_2.invoke() {
        C.J_2.b(this) { OverscrollPointerInputLoop(node) }
    }
}
