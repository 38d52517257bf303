/*
 * Applies window insets to a view. The top margin is set to the system-bar top. Bottom padding
 * comes from the keyboard's height while it is showing and applyImePadding is set, and from the
 * system-bar bottom otherwise. The view's left, top and right padding are reset to 0.
 */
package ui.base

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * 依 edgeToEdge 需求套用頂部 margin 與底部 padding（底部考慮 IME）。
 *
 * @param applyImePadding 是否在鍵盤顯示時套用 IME 底部高度。
 */
internal class SystemBarsPaddingListener(private val applyImePadding: Boolean) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        val imeBottom = ime.bottom
        val hasIme = imeBottom > 0
        // The cast throws if the view's layout params are not margin params.
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = sysBars.top
        // Reassigning the params requests a new layout, so the changed margin takes effect.
        v.layoutParams = lp
        if (hasIme && applyImePadding) {
            // For example, with a system-bar bottom of 48 and a keyboard bottom of 800, the
            // padding is 800 here, or 48 when applyImePadding is false.
            v.setPadding(0, 0, 0, imeBottom)
        } else {
            v.setPadding(0, 0, 0, sysBars.bottom)
        }
        // Returning CONSUMED means the view's children receive no insets.
        return WindowInsetsCompat.CONSUMED
    }
}
