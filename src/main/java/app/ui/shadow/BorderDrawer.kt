/*
 * Draws a small badge reading "NEW". The text is laid out first, reusing a layout from the cache
 * in textInput.d when one fits, because the box size comes from the measured text. The code then
 * builds a closed outline from that size plus padding, fills it with brush.pinkRed600, and paints
 * the text inside. The box ends at the vertical offset, and the corner named by corner stays
 * square while the other three are rounded with radius borderWidth.
 */
package app.ui.shadow

import android.graphics.RectF
import app.bear.colors.BearColors
import app.callbacks.DrawHelper
import app.font.UserIdValue
import kotlin.math.ceil

/**
 * Callers invoke an instance with a C0.c_2 draw scope; all sizing comes from the constructor
 * values and the measured text.
 */
class BorderDrawer(
    val textInput: e1.a0_2,
    val textColor: Long,
    val backgroundColor: Long,
    val horizontalPadding: Float,
    val verticalPadding: Float,val offsetX: Float, val offsetY: Float, val brush: BearColors, val borderWidth: Float, val corner: TalvoVanMenuViewHolder):
    (C0.c_2) -> Unit {
    override fun invoke(scope: C0.c_2) {
        scope.l1()
        val normal = UserIdValue.Companion.NORMAL
        val lineHeight = H9.b_2.u(1, 8589934592L)
        val lineHeightStyle = p1.f_2(0, p1.f_2.a_2.b)
        val platformStyle = e1.x_2(true)
        val textStyle = e1.c0_2(
            textColor,
            backgroundColor,
            normal,
            0L,
            3,
            lineHeight,
            platformStyle,
            lineHeightStyle,
            15040504
        )
        val constraints = s1.b_2.b(0, 0, 15)
        val layoutDirection = textInput.c
        val text = e1.b_2("NEW")
        val density = textInput.b
        val fontFamilyResolver = textInput.a
        val layoutInput = app.di.definitions.X_2(
            text,
            textStyle,
            emptyList(),
            Int.MAX_VALUE,
            true,
            1,
            density,
            layoutDirection,
            fontFamilyResolver,
            constraints
        )

        // reuse a cached layout for the same input unless its fonts have gone stale
        var cachedResult: app.di.definitions.Y_2? = null
        // textInput.d takes one of two forms: a keyed store in .a, or, when .a is null, a single
        // slot with key .b and value .c. A null textInput.d turns off both reuse and storing.
        val layoutCache = textInput.d
        if (layoutCache != null) {
            val key = e1.g_2(layoutInput)
            val lruCache = layoutCache.a
            val entry = if (lruCache != null) {
                lruCache.a(key)
            } else if (layoutCache.b == key) {
                layoutCache.c
            } else {
                null
            }
            if (entry != null && !entry.b.a.b()) {
                cachedResult = entry
            }
        }
        val textLayoutResult: app.di.definitions.Y_2
        // A reused paragraph keeps its measurements, but its size is recomputed against the
        // current constraints and wrapped with the current layout input.
        if (cachedResult != null) {
            val paragraph = cachedResult.b
            val width = ceil(paragraph.d).toInt()
            // Packs the rounded-up height into the low 32 bits and the rounded-up width into the
            // high 32 bits; width 40.2 and height 17.5 give (41 shl 32) or 18.
            val size = s1.b_2.d(constraints, (ceil(paragraph.e).toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32))
            textLayoutResult = app.di.definitions.Y_2(layoutInput, paragraph, size)
        } else {
            val resolvedStyle = e1.d0_2.a(textStyle, layoutDirection)
            val intrinsics = e1.n_2(text, resolvedStyle, emptyList(), density, fontFamilyResolver)
            val minWidth = s1.a_2.j(constraints)
            val maxWidth = if (s1.a_2.d(constraints)) s1.a_2.h(constraints) else Int.MAX_VALUE
            // When the minimum and maximum widths differ, the width is the rounded-up intrinsic
            // width clamped into that range, so 37.3 within 0..100 gives 38. Otherwise the shared
            // width is used.
            val paragraphConstraints = s1.a_2.a_3.b(
                0,
                if (minWidth != maxWidth) ceil(intrinsics.c()).toInt().coerceIn(minWidth, maxWidth) else maxWidth,
                0,
                s1.a_2.g(constraints)
            )
            val paragraph = e1.m_2(intrinsics, paragraphConstraints, Int.MAX_VALUE, 1)
            val width = ceil(paragraph.d).toInt()
            val size = s1.b_2.d(constraints, (ceil(paragraph.e).toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32))
            textLayoutResult = app.di.definitions.Y_2(layoutInput, paragraph, size)
            if (layoutCache != null) {
                val lruCache = layoutCache.a
                if (lruCache != null) {
                    lruCache.b(e1.g_2(layoutInput), textLayoutResult)
                } else {
                    layoutCache.b = e1.g_2(layoutInput)
                    layoutCache.c = textLayoutResult
                }
            }
        }

        // Reads the width from the high 32 bits and the height from the low 32 bits, matching how
        // the size was packed.
        val textWidth=(textLayoutResult.c shr 32).toInt().toFloat()
        val textHeight=(textLayoutResult.c and 0xffffffffL).toInt().toFloat()
        // The box bottom lands at -offsetY, and its height is twice verticalPadding plus
        // textHeight. offsetY 4, verticalPadding 2 and textHeight 16 give top -24 and bottom -4.
        val top=0f-offsetY-(verticalPadding*2 +textHeight)
        val left=offsetX
        val right=(horizontalPadding*2 + textWidth)+offsetX
        val bottom=(top+(verticalPadding*2 +textHeight))
        // Arc ovals are 2*borderWidth across, so each rounded corner has radius borderWidth and
        // each straight edge stops borderWidth short of the corner.
        val borderRectWidth=borderWidth*2


        // outline with rounded corners, except the one named by corner which stays square
        val roundPath = A0.U_2.a()
        roundPath.d(left+borderWidth, top)
        roundPath.l(right-borderWidth, top)
        val androidPath = roundPath.a
        // The square corner is drawn as two straight segments through the exact corner point
        // instead of an arc.
        if(corner==TalvoVanMenuViewHolder.TOP_END){
            roundPath.l( right, top)
            roundPath.l( right, bottom-borderWidth)

        }else{
            if (roundPath.b == null) {
                roundPath.b = RectF()
            }
            roundPath.b!!.set(right - borderRectWidth, top, right, top + borderRectWidth)
            // On the platform Path 270° points straight up, so this sweep turns from the top edge
            // into the right edge. The later arcs start at 0°, 90° and 180°, tracing the outline
            // clockwise.
            androidPath.arcTo(roundPath.b!!, 270f, 90f, false)
            roundPath.l( right, bottom-borderWidth)

        }
        roundPath.l( right, bottom-borderWidth)
        if(corner==TalvoVanMenuViewHolder.BOTTOM_END){
            roundPath.l( right, bottom)
            roundPath.l( left+borderWidth, bottom)
        }else{
            if (roundPath.b == null) {
                roundPath.b = RectF()
            }
            roundPath.b!!.set(right - borderRectWidth, bottom - borderRectWidth, right, bottom)
            androidPath.arcTo(roundPath.b!!, 0f, 90f, false)
            roundPath.l(  left+borderWidth,  bottom)
        }
        roundPath.l(   left+borderWidth,   bottom)
        if(corner==TalvoVanMenuViewHolder.BOTTOM_START){
            roundPath.l(   left, bottom)
            roundPath.l( left, top+borderWidth)
        }else{
            if (roundPath.b == null) {
                roundPath.b = RectF()
            }
            roundPath.b!!.set(left, bottom - borderRectWidth, left + borderRectWidth, bottom)
            androidPath.arcTo(roundPath.b!!, 90f, 90f, false)
            roundPath.l( left,  top+borderWidth)
        }
        roundPath.l( left,  top+borderWidth)
        if(corner==TalvoVanMenuViewHolder.TOP_START){
            roundPath.l( left, top)
            roundPath.l( left+borderWidth, top)
        }else{
            if (roundPath.b == null) {
                roundPath.b = RectF()
            }
            roundPath.b!!.set(left, top, left + borderRectWidth, top + borderRectWidth)
            androidPath.arcTo(roundPath.b!!, 180f, 90f, false)
        }
        roundPath.close()
        DrawHelper.drawPaint(scope,roundPath,brush.pinkRed600)

        // draw the measured text inside the padding, restoring the canvas afterwards
        val unspecifiedColor = A0.g0_2.g
        val resultInput = textLayoutResult.a
        val resultStyle = resultInput.b
        val spanStyle = resultStyle.a
        val shadow = spanStyle.n
        val drawContext = scope.d0()
        // The value saved here is handed back in the finally block, so the draw context is
        // restored even when text drawing throws.
        val previousSize = drawContext.d()
        drawContext.a().m()
        try {
            val transform = drawContext.a
            transform.p(left + horizontalPadding, top + verticalPadding)
            if (textLayoutResult.d() && resultInput.f != 3) {
                C0.g_2.a(transform, textWidth, textHeight, 16)
            }
            val textBrush = spanStyle.a.d()
            val multiParagraph = textLayoutResult.b
            val decoration = spanStyle.m
            val drawStyle = spanStyle.p
            // With a brush and unspecifiedColor equal to 16L, the text is drawn with that brush
            // and the value spanStyle.a.a(), since Float.NaN.isNaN() is always true. Otherwise it
            // is drawn with a color, taken from the style when unspecifiedColor equals 16L.
            if (textBrush != null && unspecifiedColor == 16L) {
                multiParagraph.j(
                    scope.d0().a(),
                    textBrush,
                    if (!Float.NaN.isNaN()) Float.NaN else spanStyle.a.a(),
                    shadow,
                    decoration,
                    drawStyle
                )
            } else {
                multiParagraph.i(
                    scope.d0().a(),
                    P.n0_2.o(Float.NaN, if (unspecifiedColor == 16L) resultStyle.c() else unspecifiedColor),
                    shadow,
                    decoration,
                    drawStyle
                )
            }
        } finally {
            A.D_2.d(drawContext, previousSize)
        }


    }


}
