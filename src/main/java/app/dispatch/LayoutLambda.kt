/*
 * Runs one of two one-argument callbacks, picked by `kind`. Kind 0 places a scrolling child at an
 * offset taken from the scroller's state. Every other kind trims a recompose scope's tracked
 * instances against a token held in `value`.
 */
package app.dispatch

import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.Placeable

public class LayoutLambda(
  val value: Int,
  val kind: Int,
  val owner: Any?,
  val payload: Any?
) : Function1<Any?, Any?> {
  public override fun invoke(arg: Any?): Any? {
    return when (kind) {
      0 -> {
        // Here `value` is the largest allowed scroll. The scroll is clamped to 0..value and
        // negated. Example: with value 300, a scroll of 450 places the child at -300 and a scroll
        // of -5 places it at 0.
        val scope = arg as Placeable.PlacementScope
        val node = owner as ScrollingLayoutNode
        var scroll = node.scrollerState.valueState.intValue
        if (scroll < 0) {
          scroll = 0
        }
        val absScroll = -(if (scroll <= value) scroll else value)
        // Only the axis that scrolls gets the offset; the other stays at 0.
        val xOffset = if (node.isVertical) 0 else absScroll
        val yOffset = if (node.isVertical) absScroll else 0
        val placeable = payload as Placeable
        scope.withMotionFrameOfReferencePlacement {
          placeable.placeRelativeWithLayer(xOffset, yOffset)
        }
        Unit
      }
      else -> {
        // Drops the instances that were recorded under another token.
        val composition = arg as Composition
        val scope = owner as RecomposeScopeImpl
        // Nothing happens unless the scope's token still equals `value`, the payload equals the
        // scope's current tracked map, and the composition is a `CompositionImpl`.
        if (scope.currentToken == value) {
          val trackedInstances = scope.trackedInstances
          @Suppress("UNCHECKED_CAST")
          val instances = payload as MutableObjectIntMap<Any>
          if (instances == trackedInstances && composition is CompositionImpl) {
            instances.removeIf { instance, instanceToken ->
              val shouldRemove = instanceToken != value
              if (shouldRemove) {
                composition.observations.remove(instance, scope)
                // A derived state leaves the composition's derived-state records only once no
                // observation of it remains. It is always dropped from this scope's dependencies.
                if (instance is DerivedState<*>) {
                  if (!composition.observations.contains(instance)) {
                    composition.derivedStates.removeScope(instance)
                  }
                  scope.trackedDependencies?.remove(instance)
                }
              }
              shouldRemove
            }
          }
        }
        Unit
      }
    }
  }
}
