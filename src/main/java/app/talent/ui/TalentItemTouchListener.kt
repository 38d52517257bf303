package app.talent.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touches on a talent card: while the finger is down the pager around the list does not page, so
 * a slightly sideways scroll stays in the list.
 */
class TalentItemTouchListener(private val holder: TalentViewHolder) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val pager = holder.pager ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> pager.isUserInputEnabled = false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pager.isUserInputEnabled = true
        }
        return false
    }
}
