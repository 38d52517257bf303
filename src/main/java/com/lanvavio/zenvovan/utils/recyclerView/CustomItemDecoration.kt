/*
 * Sets horizontal gaps between items: the first item gets firstItemOffset on its left, the last
 * gets itemOffset on both sides, and the rest get itemOffset on the left. In a one-item list,
 * position 0 matches first, so that item gets no right gap.
 */
package com.lanvavio.zenvovan.utils.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomItemDecoration(private val firstItemOffset: Int, private val itemOffset: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        when (itemPosition) {
            0 -> {
                outRect.left = firstItemOffset
            }
            state.itemCount - 1 -> {
                outRect.left = itemOffset
                outRect.right = itemOffset
            }
            else -> {
                outRect.left = itemOffset
            }

        }

    }
}
