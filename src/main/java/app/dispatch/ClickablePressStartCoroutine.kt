/*
 * Calls app.compat.H_2.b with the press delay, then emits the press and stores it on the node, in
 * that order.
 */
package app.dispatch

suspend fun ClickablePressStartCoroutine(
    source: E.k_2,
    pressInteraction: E.m_2.b_2,
    node: PressTrackingNode
) {
    app.compat.H_2.b(PressTimings.pressDelay)
    source.a(pressInteraction)
    node.pressInteraction = pressInteraction
}
