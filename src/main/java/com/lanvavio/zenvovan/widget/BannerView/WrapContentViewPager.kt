/*
 * Measures a ViewPager whose height can wrap its first page. On the first usable pass it measures
 * child 0 with an unbounded height and caches that height, then reuses it on later passes that
 * receive a zero height. While nothing is cached, defaultHeight serves as an upper bound. With
 * fitAspectRatio set, all of this is skipped so the height placed on the layout params stands.
 */
package com.lanvavio.zenvovan.widget.BannerView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager constructor(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context, attrs) {
    private var defaultHeight = 0
    private var fitAspectRatio = false
    private var wrappedHeight = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (fitAspectRatio) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The wrapped height is computed only once. While it stays 0 and pages exist, each AT_MOST
        // or UNSPECIFIED pass retries, and EXACTLY specs pass through unchanged.
        if (wrappedHeight == 0 && childCount > 0) {
            val mode = MeasureSpec.getMode(heightMeasureSpec)
            // when using dp for viewpager, it's always exact mode
            if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                val view = getChildAt(0)
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val h = view.measuredHeight
                // height is the size from the last layout, 0 before the first one, so a 400 px
                // page first yields wrappedHeight 400 and an EXACTLY 400 spec.
                if (h > height) {
                    wrappedHeight = h
                }
                heightMeasureSpec = if (wrappedHeight > 0) {
                    // This passes the wrapped height as the exact size.
                    MeasureSpec.makeMeasureSpec(wrappedHeight, MeasureSpec.EXACTLY)
                } else {
                    MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.AT_MOST)
                }
            }
        } else if (MeasureSpec.getSize(heightMeasureSpec) == 0) {
            heightMeasureSpec = if (wrappedHeight > 0) {
                MeasureSpec.makeMeasureSpec(wrappedHeight, MeasureSpec.EXACTLY)
            } else {
                MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.AT_MOST)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * @param defaultHeight The empty height to use if this viewpager is not containing children
     */
    fun setDefaultHeight(defaultHeight: Int) {
        this.defaultHeight = defaultHeight
    }

    fun setFitAspectRatio(fitAspectRatio: Boolean) {
        this.fitAspectRatio = fitAspectRatio
    }

    interface TouchListener {
        fun onTouch(view: View, ev: MotionEvent): Boolean
    }

    // The listener is accepted but not attached to the pager.
    @SuppressLint("ClickableViewAccessibility")
    fun setOnTouchListener(listener: TouchListener) {
    }
}
