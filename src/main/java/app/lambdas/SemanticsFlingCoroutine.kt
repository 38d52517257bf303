/*
 * Forwards the velocity to the gesture state's semanticsScrollBy and returns its result.
 */
package app.lambdas

import androidx.compose.foundation.gestures.semanticsScrollBy

suspend fun semanticsFling(node: ScrollableNode, velocity: Long): Any? {
    return node.gestureState.semanticsScrollBy(velocity)
}
