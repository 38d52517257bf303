/*
 * Adds no leading margin. On the last line of a layout that is ellipsized, it moves the canvas
 * right by the ellipsis start plus the ellipsis width, both from EllipsisLayoutHelper.
 */
package text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class TrailingEllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || p == null) return

        val lineNo = layout.getLineForOffset(start)

        // 只處理最後一行
        if (lineNo != layout.lineCount - 1) return
        // A line with no ellipsized characters is left alone.
        if (layout.getEllipsisCount(lineNo) <= 0) return


        val ellipsisStart = EllipsisLayoutHelper.getEllipsisStart(layout, lineNo, p)
        val width = EllipsisLayoutHelper.getEllipsisWidth(layout, lineNo, p)
        // For example, an ellipsis start of 180 and width of 12 move the canvas by 192.
        val targetWidth = ellipsisStart + width

        if (targetWidth == 0f) return

        c!!.translate(targetWidth, 0f)
    }
}
