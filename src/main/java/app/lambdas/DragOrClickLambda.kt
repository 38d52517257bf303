/*
 * Handles the end of a drag gesture or a click, depending on kind. For kind 0, the last pointer
 * change goes into the velocity tracker, each axis's velocity is computed with the view
 * configuration's max fling velocity as its cap, both axis trackers are cleared, and a Stopped
 * event with the velocity is sent to the scroll node's sink. Any other kind treats the argument as
 * a clicked view and forwards two strings to the record activity.
 */
package app.lambdas

import android.view.View
import arrays.ArrayUtils
import checks.Requirements
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import input.VelocityTracking
import pointer.PointerChange
import pointer.PointerScope
import tracking.PointerVelocityTracker
import vectors.Vectors
import velocity.VelocityValues

/**
 * What first, second and third hold depends on kind. For kind 0 they are the tracker, the pointer
 * scope and the scroll node. Otherwise they are the activity and two strings.
 */
class DragOrClickLambda(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p: Any) {
        when (kind) {
            0 -> {
                val event = p as PointerChange
                val velocityTracker = first as PointerVelocityTracker
                // The change is added with a zero offset, unlike the drag-delta path, which passes
                // the node's accumulated offset.
                VelocityTracking.addChange(velocityTracker, event, 0L)
                val viewConfiguration = (second as PointerScope).viewConfiguration
                val maxFlingVelocity = viewConfiguration.maxFlingVelocity()
                // The same limit is used for both axes.
                val maximumVelocity = Vectors.pack(maxFlingVelocity, maxFlingVelocity)
                // A non-positive or NaN limit fails the check, because the comparison with 0 is
                // false for NaN as well.
                if (!(VelocityValues.x(maximumVelocity) > 0.0f) || !(VelocityValues.y(maximumVelocity) > 0.0f)) {
                    Requirements.fail("maximumVelocity should be a positive value. You specified=" + VelocityValues.describe(maximumVelocity))
                }
                val velocity = Vectors.pack(
                    velocityTracker.xTracker.calculateVelocity(VelocityValues.x(maximumVelocity)),
                    velocityTracker.yTracker.calculateVelocity(VelocityValues.y(maximumVelocity)),
                )
                // Resets both axis trackers for the next gesture
                ArrayUtils.clear(velocityTracker.xTracker.samples)
                velocityTracker.xTracker.index = 0
                ArrayUtils.clear(velocityTracker.yTracker.samples)
                velocityTracker.yTracker.index = 0
                // The last event time is also reset, so the next gesture starts from an empty
                // tracker.
                velocityTracker.lastEventTime = 0L
                val scrollPhaseState = (third as ScrollNode).sink
                // If no sink is attached, the velocity is computed and the tracker is cleared, but
                // no event is sent.
                if (scrollPhaseState != null) {
                    // Each NaN component becomes 0, so a velocity of (NaN, 250) is sent as (0,
                    // 250).
                    scrollPhaseState.trySend(
                        DragEvent.Stopped(
                            Vectors.pack(
                                if (java.lang.Float.isNaN(VelocityValues.x(velocity))) 0.0f else VelocityValues.x(velocity),
                                if (java.lang.Float.isNaN(VelocityValues.y(velocity))) 0.0f else VelocityValues.y(velocity),
                            )
                        )
                    )
                }
            }
            else -> {
                // Every kind other than 0 comes here.
                val view = p as View
                (first as ApplyRecordActivity).onRecordClicked(second as String, third as String)
            }
        }
    }
}
