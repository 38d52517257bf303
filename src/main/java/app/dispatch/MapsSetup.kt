/*
 * Holds static helpers used from Java through `@JvmStatic`. The card helpers share one rule: the
 * card background must be a `RoundRectDrawable`. Several helpers work on raw encoded values, such
 * as durations tagged in their lowest bit and two floats packed into one `Long`. The rest cover
 * animation state, separator spans, line bounds and vertical scrolling.
 */
package app.dispatch

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.cardview.widget.CardViewDelegate
import androidx.cardview.widget.RoundRectDrawable
import androidx.cardview.widget.RoundRectDrawableWithShadow
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.g_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.components.Component
import app.config.SharedConfig
import app.factories.ConstantFactory
import app.ui.WeakImageSpan
import app.units.UnitConversions
import app.versions.LibraryVersion
import app.versions.LibraryVersionValue
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.time.DurationUnit

class MapsSetup {

  /**
   * The background's padding is set first, because the shadow padding below is read back from it.
   */
  fun setMaxElevation(delegate: CardViewDelegate, maxElevation: Float) {
    val background = getCardBackground(delegate)
    val useCompatPadding = delegate.useCompatPadding
    val preventCornerOverlap = delegate.preventCornerOverlap
    background.setPadding(maxElevation, useCompatPadding, preventCornerOverlap)
    // Without compat padding, no shadow padding is reserved at all.
    if (!delegate.useCompatPadding) {
      delegate.setShadowPadding(0, 0, 0, 0)
      return
    }
    val elevation = getCardBackground(delegate).padding
    val radius = getCardBackground(delegate).radius
    // Each computed padding is rounded up, so a padding of 3.2 becomes 4 pixels.
    val horizontalPadding = ceil(
      RoundRectDrawableWithShadow.calculateHorizontalPadding(elevation, radius, delegate.preventCornerOverlap).toDouble()
    ).toInt()
    val verticalPadding = ceil(
      RoundRectDrawableWithShadow.calculateVerticalPadding(elevation, radius, delegate.preventCornerOverlap).toDouble()
    ).toInt()
    delegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
  }

  companion object {
    @JvmField
    var sharedConfig: SharedConfig? = null

    @JvmField
    var instance: MapsSetup? = null

    @JvmStatic
    fun createAnimationState(initialValue: Float, initialVelocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> {
      // Bit 2 of `mask` forces the starting velocity to zero. The frame and finish times both
      // start at `Long.MIN_VALUE`, and the state starts not running.
      val velocity = if (mask and 2 != 0) 0.0f else initialVelocity
      return AnimationState(Float.VectorConverter, initialValue, AnimationVector1D(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false)
    }

    // Puts a drawable span over every full-width bar in the text.
    @JvmStatic
    fun withSeparatorIcons(context: Context?, info: String): SpannableString {
      val string = SpannableString(info)
      try {
        // Each match gets its own span; on `IllegalArgumentException`, the string keeps the spans
        // set so far.
        val pattern: Pattern = Pattern.compile("\uff5c")
        val matcher: Matcher = pattern.matcher(info)
        while (matcher.find()) {
          val start = matcher.start()
          val end = matcher.end()
          string.setSpan(WeakImageSpan(context, 2131165840), start, end, 33)
        }
      } catch (e: IllegalArgumentException) {
        e.printStackTrace()
      }
      return string
    }

    @JvmStatic
    fun withAlternateSeparatorIcons(context: Context, info: String): SpannableString {
      val string = SpannableString(info)
      try {
        val pattern: Pattern = Pattern.compile("\uff5c")
        val matcher: Matcher = pattern.matcher(info)
        while (matcher.find()) {
          val start = matcher.start()
          val end = matcher.end()
          string.setSpan(WeakImageSpan(context, 2131165841), start, end, 33)
        }
      } catch (e: IllegalArgumentException) {
        e.printStackTrace()
      }
      return string
    }

    @JvmStatic
    fun copyAnimationState(
      state: AnimationState<Float, AnimationVector1D>,
      value: Float,
      velocity: Float,
      mask: Int
    ): AnimationState<Float, AnimationVector1D> {
      // Bit 1 of `mask` keeps the state's current value and bit 2 keeps its current velocity. The
      // frame times and running flag always carry over, so a mask of 3 copies the state as it is.
      val newValue = if (mask and 1 != 0) state.value else value
      val newVelocity = if (mask and 2 != 0) state.velocityVector.value else velocity
      val lastFrameTimeNanos = state.lastFrameTimeNanos
      val finishedTimeNanos = state.finishedTimeNanos
      val isRunning = state.isRunning
      return AnimationState(state.typeConverter, newValue, AnimationVector1D(newVelocity), lastFrameTimeNanos, finishedTimeNanos, isRunning)
    }

    // Builds a component that always supplies the given name and version.
    @JvmStatic
    fun createVersionComponent(name: String?, version: String?): Component {
      val libraryVersion = LibraryVersionValue(name, version)
      val builder = Component.builder(LibraryVersion::class.java)
      builder.type = 1
      builder.factory = ConstantFactory(libraryVersion)
      return builder.build()
    }

    // Raw duration value tagged as milliseconds.
    @JvmStatic
    fun durationOfMillis(millis: Long): Long {
      // The value is shifted left and its low bit set to 1. Example: 5 becomes 11.
      return (millis shl 1) + 1L
    }

    @JvmStatic
    fun findLineEnd(text: CharSequence, start: Int): Int {
      var index = start
      val length = text.length
      while (index < length) {
        if (text[index] == '\n') {
          return index
        }
        index++
      }
      return text.length
    }

    @JvmStatic
    fun findLineStart(text: CharSequence, start: Int): Int {
      var index = start
      while (index > 0) {
        if (text[index - 1] == '\n') {
          return index
        }
        index--
      }
      return 0
    }

    @JvmStatic
    fun getCardBackground(delegate: CardViewDelegate): RoundRectDrawable {
      // Throws `ClassCastException` if the card uses any other background.
      return delegate.cardBackground as RoundRectDrawable
    }

    // Halves both floats packed into the value.
    @JvmStatic
    fun halfOf(packed: Long): Long {
      // The high 32 bits hold the first float and the low 32 bits the second. Example: the pair
      // (4.0, 2.0) becomes (2.0, 1.0).
      val x = Float.fromBits((packed shr 32).toInt()) / 2.0f
      val y = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
      val xBits = x.toRawBits().toLong()
      // The low word is masked so that the sign extension of the second float cannot overwrite the
      // first.
      return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
    }

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? {
      return ResourceManagerInternal.get().getDrawable(context, resId)
    }

    @Composable
    @JvmStatic
    fun rememberScrollState(): ScrollState {
      // The position starts at 0 and is saved and restored through `ScrollState.Saver`.
      return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
    }

    // Raw duration value: nanoseconds when they fit, milliseconds otherwise.
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Long {
      val nanoseconds = DurationUnit.NANOSECONDS
      // Values within the fixed nanosecond limit, converted into `unit`, are stored as nanoseconds
      // shifted left with a low bit of 0. Larger values fall through to milliseconds, clamped to
      // the given range and tagged by `durationOfMillis`.
      val maxInUnit = UnitConversions.convertOverflowing(4611686018426999999L, nanoseconds, unit)
      if (-maxInUnit <= value && value <= maxInUnit) {
        return UnitConversions.convertOverflowing(value, unit, nanoseconds) shl 1
      }
      return durationOfMillis(
        UnitConversions.convert(value, unit, DurationUnit.MILLISECONDS)
          .coerceIn(-4611686018427387903L, 4611686018427387903L)
      )
    }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier {
      // The state's own interaction source is passed on, and `ScrollingLayoutElement` is chained
      // after, so layout reads the same state.
      return g_2.a(modifier, state, Orientation.Vertical, true, null, state.internalInteractionSource, true, null, null)
        .then(ScrollingLayoutElement(state))
    }
  }
}
