/*
 * Resolves Android typefaces from a family name, weight and style variant, falling back to
 * platform defaults, and bundles static helpers for argument checks, alpha blending, packing two
 * ints into a Long and composition state. c builds on createTypeface, and coerceRange builds on
 * packRange.
 */
package ui.fonts

import A0.E_2
import A0.J_2
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.compose.ui.d_2
import app.di.definitions.b0_2
import h0.H_2
import h0.j
import h0.l1_2
import h0.m1_2
import h0.o0_2
import h0.s1_2
import h0.w0_2
import h0.y1_2
import i1.l_2
import i1.n_2
import i1.q_2
import p0.f_2
import p0.k_2
import tb.o_2

object FontResolver : S7.a_2, q_2 {

    @JvmField
    var typefaceLoader: C0.a_2? = null
    @JvmField
    var fontCache: J_2? = null
    @JvmField
    var fontRequestCache: E_2? = null

    override fun a(style: l_2, variant: Int): Typeface =
        createTypeface(familyName = null, style, variant)

    /**
     * Adds a weight suffix to the family name; for example, weight 500 on family roboto tries
     * roboto-medium. The suffixed typeface is kept only if it differs from both the style's
     * default and the result with no family name; otherwise the plain family name is used.
     */
    override fun c(family: n_2, style: l_2, variant: Int): Typeface {
        val baseName = family.g
        val weightValue = style.e / 100
        // Integer division buckets the weight: 150 gives 1 (thin), 700 gives 7 (no suffix), 1000
        // gives 10 (black) and 1100 gives 11 (no suffix).
        val suffix = when (weightValue) {
            in 0 until 2  -> "thin"
            in 2 until 4  -> "light"
            4             -> ""          // normal weight — no suffix needed
            5             -> "medium"
            in 6 until 8  -> ""          // semibold and bold — no suffix
            in 8 until 11 -> "black"
            else          -> ""
        }
        val variant2 = if (suffix.isEmpty()) baseName else "$baseName-$suffix"
        val resolved = if (variant2.isNotEmpty()) createTypeface(variant2, style, variant) else null
        val typeface = if (resolved != null &&
            resolved != Typeface.create(Typeface.DEFAULT, B8.d_2.d(style, variant)) &&
            resolved != createTypeface(null, style, variant)
        ) resolved else null
        return typeface ?: createTypeface(family.g, style, variant)
    }

    override fun b(): Long = System.currentTimeMillis()

    @JvmStatic
    fun fontStyleFromOrdinal(wght: Int): Int {
        val fontStyles = intArrayOf(1, 2, 3)
        for (i in 0..2) {
            val candidate = fontStyles[i]
            if (candidate - 1 == wght) return candidate
        }
        return 1
    }

    @JvmStatic
    fun requireNonNegative(value: Int) {
        if (value < 0) throw IllegalArgumentException()
    }

    @JvmStatic
    fun createTypeface(familyName: String?, style: l_2, variant: Int): Typeface {
        // Only variant 0 with style l_2.h and no family name returns Typeface.DEFAULT directly;
        // otherwise a null or empty name uses defaultFromStyle.
        return if (variant == 0 && style == l_2.h && (familyName == null || familyName.isEmpty())) {
            Typeface.DEFAULT
        } else {
            val ns = B8.d_2.d(style, variant)
            if (familyName == null || familyName.isEmpty()) Typeface.defaultFromStyle(ns)
            else Typeface.create(familyName, ns)
        }
    }

    @JvmStatic
    fun blendColorAlpha(alpha: Float, bg: Int, fg: Int): Int =
        I1.d_2.c(I1.d_2.e(fg, Math.round(Color.alpha(fg) * alpha)), bg)

    @JvmStatic
    fun requireCondition(militarySecondField: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(militarySecondField)
    }

    @JvmStatic
    fun requireNotNull(militaryMinuteField: Any?, militarySecondField: String) {
        if (militaryMinuteField == null) throw NullPointerException(militarySecondField)
    }

    @JvmStatic
    fun applyAlpha(modifier: d_2, alpha: Float): d_2 {
        return if (alpha == 1f) modifier else androidx.compose.ui.graphics.a_2.c(modifier, alpha, 0.0f, null, 520187)
    }

    @JvmStatic
    fun getTextStyleCache(): j0.c_2<h0.J_2> {
        val observersLocal = m1_2.b
        var observers = observersLocal.a()
        if (observers == null) {
            observers = j0.c_2(emptyArray<h0.J_2>())
            observersLocal.b(observers)
        }
        return observers
    }

    @JvmStatic
    fun coerceRange(militaryHourField: Int, range: Long): Long {
        val rangeInit = b0_2.c
        val startIndex = (range shr 32).toInt()
        val adjustedStart = if (startIndex < 0) 0 else startIndex
        val safeStart = if (adjustedStart > militaryHourField) militaryHourField else adjustedStart
        val endIndex = (range and 0xFFFFFFFFL).toInt()
        val adjustedEnd = if (endIndex < 0) 0 else endIndex
        val safeEnd = if (adjustedEnd > militaryHourField) militaryHourField else adjustedEnd
        return if (safeStart == startIndex && safeEnd == endIndex) range
        else packRange(safeStart, safeEnd)
    }

    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        if (start < 0 || end < 0) {
            k1.a_2.a("start and end cannot be negative. [start: $start, end: $end]")
        }
        val rangeInit = b0_2.c
        // Masking end stops a negative end from sign-extending over the start bits; start 3 and
        // end 10 pack to 0x000000030000000A. Negative inputs are passed to k1.a_2.a but are still
        // packed if that call returns.
        return start.toLong() shl 32 or (end.toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun createDefaultState(producer: hb.a_2<Any?>): H_2<Any?> {
        val stateLocal: k_2<f_2> = m1_2.a
        return H_2(null, producer)
    }

    @JvmStatic
    fun createCachedState(key: l1_2, producer: hb.a_2<Any?>): H_2<Any?> {
        val stateLocal: k_2<f_2> = m1_2.a
        return H_2(key, producer)
    }

    @JvmStatic
    fun resolveViewId(view: View, id: Int): Int {
        val resources = view.context
        val className = view.javaClass.canonicalName
        return a9.b_2.b(id, resources, className)
    }

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: j): o0_2<Any?> {
        var state: Any? = composer.j()
        if (state === j.a_2.a) {
            val initial = mutableStateOf(value)
            composer.B(initial)
            state = initial
        }
        val mutableState = state as o0_2<Any?>
        mutableState.setValue(value)
        return mutableState
    }

    @JvmStatic
    fun produceValue(producer: hb.a_2<Any?>): o_2<Any?> {
        return o_2(s1_2(producer, null))
    }

    @JvmStatic
    fun mutableStateOf(value: Any?): w0_2<Any?> {
        return w0_2(value, y1_2.a)
    }
}
