/*
 * Pads a view for window insets, saves the push token when a token request succeeds, and offers
 * static helpers for intrinsic measurement, foreground merging and integer scaling. The listener
 * methods and the helpers share no state, and each static helper works only on its arguments.
 */
package app.dispatch3

import A.TaggedLambda
import I8.OnCompleteListener
import I8.ServiceMessage
import R0.Dimension
import R0.Extent
import R0.IntrinsicWrapper
import R0.MeasurableSource
import R0.Measurer
import R9.TokenResult
import S1.OnApplyWindowInsetsListener
import S1.WindowInsetsCompat
import T0.MeasureContext
import Y3.AppPreferences
import android.view.View
import androidx.compose.ui.layout.h_2
import p1.BrushForeground
import p1.ForegroundStyle
import s1.ConstraintFactory

class MainActivityHelper : OnApplyWindowInsetsListener, OnCompleteListener<TokenResult> {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(7)
        val imeInsets = windowInsets.getInsets(8)
        val paddingTop = insets.top
        val paddingBottom = imeInsets.bottom

        // Top padding always comes from type 7. Bottom padding uses the imeInsets bottom when it
        // is above zero, else the type 7 bottom: bottoms 48 and 800 give 800, while 48 and 0 give
        // 48.
        if (paddingBottom > 0) {
          v.setPadding(0, paddingTop, 0, paddingBottom)
        } else {
          v.setPadding(0, paddingTop, 0, insets.bottom)
        }

        return WindowInsetsCompat.CONSUMED
    }

    override fun onComplete(task: ServiceMessage<TokenResult>) {
        if (!task.isSuccessful) return

        // A failed task writes nothing. A successful task with a null result or token stores an
        // empty string, replacing any earlier push_token.
        val token = task.result?.token ?: ""
        AppPreferences.Holder.instance.prefs.edit().putString("push_token", token).commit()
    }

    companion object {
        @JvmStatic
        fun maxIntrinsicHeight(measurer: Measurer, context: MeasureContext, source: MeasurableSource, width: Int): Int {
            // The four intrinsic helpers differ only in Extent, Dimension and which axis is fixed.
            // Height variants pass width as the first create argument, width variants pass height
            // as the second, and each returns the measured size on the asked axis.
            val wrapper = IntrinsicWrapper(source, Extent.Max, Dimension.Height)
            val constraints = ConstraintFactory.create(width, 0, 13)
            return measurer.measure(h_2(context, context.layoutDirection), wrapper, constraints).height
        }

        @JvmStatic
        fun maxIntrinsicWidth(measurer: Measurer, context: MeasureContext, source: MeasurableSource, height: Int): Int {
            val wrapper = IntrinsicWrapper(source, Extent.Max, Dimension.Width)
            val constraints = ConstraintFactory.create(0, height, 7)
            return measurer.measure(h_2(context, context.layoutDirection), wrapper, constraints).width
        }

        @JvmStatic
        fun mergeForeground(current: ForegroundStyle, other: ForegroundStyle): ForegroundStyle {
            // There are four cases. If both are brushes, the result is a new BrushForeground with
            // other's brush and alpha. If only other is a brush, other is returned; if only
            // current is, current is kept. If neither is, the result defers to other.fallbackTo
            // with current.
            val otherIsBrush = other is BrushForeground
            if (otherIsBrush && current is BrushForeground) {
                val brushStyle = other as BrushForeground
                val alpha = brushStyle.alpha
                // An unset (NaN) alpha falls back to the current style's alpha.
                val mergedAlpha = if (alpha.isNaN()) current.alpha else alpha
                val brush = brushStyle.brush
                return BrushForeground(brush, mergedAlpha)
            }
            if (otherIsBrush && current !is BrushForeground) {
                return other
            }
            if (!otherIsBrush && current is BrushForeground) {
                return current
            }
            return other.fallbackTo(TaggedLambda(6, current))
        }

        @JvmStatic
        fun minIntrinsicHeight(measurer: Measurer, context: MeasureContext, source: MeasurableSource, width: Int): Int {
            val wrapper = IntrinsicWrapper(source, Extent.Min, Dimension.Height)
            val constraints = ConstraintFactory.create(width, 0, 13)
            return measurer.measure(h_2(context, context.layoutDirection), wrapper, constraints).height
        }

        @JvmStatic
        fun minIntrinsicWidth(measurer: Measurer, context: MeasureContext, source: MeasurableSource, height: Int): Int {
            val wrapper = IntrinsicWrapper(source, Extent.Min, Dimension.Width)
            val constraints = ConstraintFactory.create(0, height, 7)
            return measurer.measure(h_2(context, context.layoutDirection), wrapper, constraints).width
        }

        /**
         * Multiplies before dividing, with integer truncation: 10, 3, 4, 2 gives 30 / 4 = 7, plus
         * 2 = 9. A zero denominator throws ArithmeticException.
         */
        @JvmStatic
        fun scaleAndOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int =
            value * numerator / denominator + offset
    }
}
