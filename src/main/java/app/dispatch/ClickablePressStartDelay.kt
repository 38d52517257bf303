/*
 * Emits the press to the source at once, leaving no record on any node.
 */
package app.dispatch

suspend fun ClickablePressStartDelay(
    source: E.k_2,
    pressInteraction: E.m_2.b_2
) {
    source.a(pressInteraction)
}
