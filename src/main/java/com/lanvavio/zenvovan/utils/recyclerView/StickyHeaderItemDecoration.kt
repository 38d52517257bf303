/*
 * Reserves headerHeight above every item and, before the children are drawn, paints a grey bar
 * labelled with the adapter position of the first visible child. onDraw picks the bar's offset
 * from the first two children, and drawHeader redraws that child and the bar on a translated
 * canvas.
 */
package com.lanvavio.zenvovan.utils.recyclerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R

class StickyHeaderItemDecoration(
    private val context: Context
) : RecyclerView.ItemDecoration() {

    private val headerHeight by lazy {
        context.resources.getDimension(R.dimen.space_96).toInt()
    }

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.grey_light)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets this top inset, not only the first one.
        outRect.top = headerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val secondChild = parent.getChildAt(1)
        // Nothing here resets this background, so the view keeps it after it is recycled.
        topChild.setBackgroundResource(R.color.colorAccent)
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        val secondChildPosition = parent.getChildAdapterPosition(secondChild)

        Log.d("devTest", "topChildPosition:$topChildPosition")
        Log.d("devTest", "secondChildPosition:$secondChildPosition")

        // -1 is RecyclerView.NO_POSITION, as for a child that is being removed; no bar is drawn
        // then.
        if (topChildPosition == -1) return
        val title = topChildPosition.toString()
        Log.d("devTest", "title:$title")

        // The bar is shifted down by headerHeight only when the top child is position 2 and the
        // second child has a position.
        if (secondChildPosition != -1 && title == "2")
            drawHeader(canvas, topChild, headerHeight, title)
        else
            drawHeader(canvas, topChild, 0, title)

    }

    fun drawHeader(canvas: Canvas, child: View, headerOffset: Int, title: String) {
        canvas.save()
        canvas.translate(
            0f, headerOffset.toFloat()
        )
        child.draw(canvas)
        paint.textSize = context.resources.getDimension(R.dimen.text_size_small)
        val left = child.left.toFloat()
        // After the translation, the bar spans child.top to child.top + headerOffset. With an
        // offset of 0, top equals bottom, so only the title appears, 40 px below child.top.
        val top = (child.top - headerOffset).toFloat()
        val right = child.right.toFloat()
        val bottom = child.top.toFloat()
        paint.color = ContextCompat.getColor(context, R.color.grey_light)
        canvas.drawRect(left, top, right, bottom, paint)

        // Switches the shared paint to the text color; the rectangle color is set again
        // before each header rectangle is drawn.
        paint.color = ContextCompat.getColor(context, R.color.black_60)
        canvas.drawText(title, left + 20, top + 40, paint)
        canvas.restore()
    }
}
