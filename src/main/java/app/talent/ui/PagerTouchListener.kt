package app.talent.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Touches on the ad pages inside a talent list row: while the finger is down the talent tab's
 * pager does not page, so the swipe pages the ads.
 */
class PagerTouchListener(private val pager: ViewPager2, private val holder: PagerViewHolder) :
    View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> holder.pager?.isUserInputEnabled = false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> holder.pager?.isUserInputEnabled = true
        }
        return false
    }
}
