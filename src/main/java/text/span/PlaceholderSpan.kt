/*
 * Reserves space in a line of text and draws nothing. getSize reads the paint's font metrics,
 * copies them into the layout's metrics and returns the width. It then marks the span as laid out,
 * and getAscent and getFontMetrics read the values it stored, so both need getSize to run first.
 */
package text.span

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.max
import kotlin.math.min
import util.IllegalArgumentHandler

/**
 * A span to reserve space for the text.
 */
class PlaceholderSpan : ReplacementSpan() {
    private var width = 0
    private var ascent = 0
    private lateinit var fontMetrics: Paint.FontMetricsInt
    /**
     * Set at the start of getSize; checkLaidOut throws while it is false.
     */
    private var laidOut = false

    /**
     * Throws UninitializedPropertyAccessException if read before the first getSize.
     */
    fun getFontMetrics(): Paint.FontMetricsInt { return fontMetrics }

    fun getAscent(): Int {
        checkLaidOut()
        return ascent
    }

    /**
     * Left empty, so only the reserved space shows.
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {

    }

    @SuppressLint("DocumentExceptions")
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        laidOut = true
        var textSize = paint.textSize

        fontMetrics = paint.fontMetricsInt

        // Ascent is negative above the baseline, so descent must be greater than it: ascent -20
        // and descent 5 give a line height of 25.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            IllegalArgumentHandler.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.")
        }

        // Rounding up 0.0 gives 0, so width and ascent are always 0.
        width = Math.ceil(0.0f.toDouble()).toInt()

        ascent = Math.ceil(0.0f.toDouble()).toInt()

        if (fmi != null) {
            fmi.ascent = fontMetrics.ascent
            fmi.descent = fontMetrics.descent
            fmi.leading = fontMetrics.leading
            // Since getAscent is 0 here, this only pulls a positive ascent down to 0.
            if (fmi.ascent > -getAscent()) {
                fmi.ascent = -getAscent()
            }
            // Top and bottom are widened so they still enclose the adjusted ascent and descent.
            fmi.top = min(fontMetrics.top.toDouble(), fmi.ascent.toDouble()).toInt()
            fmi.bottom = max(fontMetrics.bottom.toDouble(), fmi.descent.toDouble()).toInt()
        }

        checkLaidOut()

        return width

    }

    private fun checkLaidOut() {
        if (!laidOut) {
            IllegalArgumentHandler.throwIllegalState("PlaceholderSpan is not laid out yet.")
        }
    }
}
