/*
 * Reports a stop to the gesture state at offset, passing the flag as true.
 */
package app.lambdas

suspend fun wheelScrollStopped(node: ScrollableNode, offset: Long) {
    node.gestureState.onScrollStopped(offset, true)
}
