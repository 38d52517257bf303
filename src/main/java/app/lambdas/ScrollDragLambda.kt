/*
 * Handles one drag movement on a scroll node. It measures how far the node itself has moved in
 * root coordinates since the previous call and adds that to the node's totalOffset. The pointer
 * change then goes into the velocity tracker with that offset, and a Delta event is sent to the
 * sink if one is attached.
 */
package app.lambdas

import geometry.PackedOffset
import input.VelocityTracking
import kotlin.jvm.internal.Ref
import nodes.NodeCoordinates
import pointer.PointerChange
import tracking.PointerVelocityTracker

class ScrollDragLambda(
    val node: ScrollNode,
    val lastOffset: Ref.LongRef,
    val velocityTracker: PointerVelocityTracker,
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        val event = p1 as PointerChange
        val change = p2 as PackedOffset
        val currentOffset = NodeCoordinates.requireCoordinates(node).localToRoot(0L)
        // If the node moved up by 10 px between events, totalOffset gains (0, -10), so the tracked
        // positions stay consistent.
        if (!PackedOffset.isSame(currentOffset, lastOffset.element)) {
            node.totalOffset = PackedOffset.plus(node.totalOffset, PackedOffset.minus(currentOffset, lastOffset.element))
        }
        lastOffset.element = currentOffset
        VelocityTracking.addChange(velocityTracker, event, node.totalOffset)
        val scrollPhaseState = node.sink
        if (scrollPhaseState != null) {
            scrollPhaseState.trySend(DragEvent.Delta(change.packed))
        }
    }
}
