/*
 * Keeps a parent ViewPager2 from taking over a drag that its single child view can still scroll in
 * the same direction. On each intercepted touch event, the host finds the nearest ViewPager2
 * ancestor and checks whether the first child can scroll along the pager's axis. It then uses
 * requestDisallowInterceptTouchEvent to block or release the ancestors. The press position saved
 * on ACTION_DOWN is shared state that later ACTION_MOVE events measure against.
 */
package com.lanvavio.zenvovan.view.talent

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Drag threshold in pixels; the weighted dx and dy must pass it before any decision about
     * direction is made.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Set on each ACTION_DOWN in this view's coordinates and read on every following ACTION_MOVE.
     */
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is consulted, and null makes every scroll check false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the parent chain and yields null if no ancestor is a ViewPager2.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    init {
        if (parentViewPager != null) {
            parentViewPager
        }
    }

    /**
     * Negating the sign turns finger movement into scroll direction: a drag with delta +30 gives
     * direction -1, which asks whether the child can scroll back toward its start.
     */
    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The decision only adjusts ancestor interception; the return value is FrameLayout's own.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            // Blocks ancestors from the start of the press, so the pager cannot take the gesture
            // before its direction is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - initialX
            val dy = ev.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Movement along the pager's axis counts at half weight
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // While both weighted distances stay within the slop, the disallow set on ACTION_DOWN
            // stays in force.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // With a horizontal pager, dx=40 and dy=30 give scaledDx=20 and scaledDy=30, so
                // the gesture counts as vertical and ancestors are released.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

}
