/*
 * Sends the press, wrapped by E.m_2.a_2, to the node's interaction source, and does nothing when
 * the node has no source.
 */
package app.dispatch

suspend fun ClickableFocusChangeCoroutine(
    clickable: FocusAwareNode,
    pressInteraction: E.m_2.b_2
) {
    val source = clickable.interactionSource
    if (source != null) {
        source.a(E.m_2.a_2(pressInteraction))
    }
}
