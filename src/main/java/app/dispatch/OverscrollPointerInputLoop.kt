/*
 * Follows one pointer through a gesture, writing its id and position into the node. It starts from
 * the change returned by C.H0_2.c, then takes each event from U0 with the Main pass and keeps only
 * the pressed changes. It follows the same pointer id, or switches to the pick of Ta.s_2.z from
 * the pressed changes when that id is no longer among them. It returns once no change is pressed.
 */
package app.dispatch

suspend fun N0.c_2.OverscrollPointerInputLoop(
    node: LazyValue
) {
    val down = C.H0_2.c(this, null, 2) as N0.u_2
    node.pointerId = down.a
    node.pointerPosition = down.c
    var event = U0(N0.o_2.Main) as N0.n_2
    while (true) {
        val changes = event.a as List<*>
        // Keep only the changes that are still pressed
        val pressed = ArrayList<Any?>(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val change = changes[i]
            if ((change as N0.u_2).d) {
                pressed.add(change)
            }
        }
        // Follow the tracked pointer, or another pressed one when it is gone
        var tracked: Any? = null
        val pressedSize = pressed.size
        for (i in 0 until pressedSize) {
            val candidate = pressed[i]
            if (N0.t_2.a((candidate as N0.u_2).a, node.pointerId)) {
                tracked = candidate
                break
            }
        }
        var change = tracked as N0.u_2?
        if (change == null) {
            change = Ta.s_2.z(pressed) as N0.u_2?
        }
        if (change != null) {
            node.pointerId = change.a
            node.pointerPosition = change.c
        }
        if (pressed.isEmpty()) {
            // -1 marks that no pointer is being followed after the gesture ends.
            node.pointerId = -1L
            return
        }
        event = U0(N0.o_2.Main) as N0.n_2
    }
}
