package ui.base

import S1.q0_2
import S1.y_2
import android.view.View
import android.view.ViewGroup

/**
 * 依 edgeToEdge 需求套用頂部 margin 與底部 padding（底部考慮 IME）。
 *
 * @param applyImePadding 是否在鍵盤顯示時套用 IME 底部高度。
 */
internal class SystemBarsPaddingListener(private val applyImePadding: Boolean) : y_2 {
    override fun b(
        v: View,
        insets: q0_2,
    ): q0_2 {
        // 7：系統列，8：IME
        val sysBars = insets.a.g(7)
        val ime = insets.a.g(8)
        val imeBottom = ime.d
        val hasIme = imeBottom > 0
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = sysBars.b
        v.layoutParams = lp
        if (hasIme && applyImePadding) {
            // The IME height replaces the system-bar bottom padding rather than adding to it.
            // Left, top and right padding are always reset to 0.
            v.setPadding(0, 0, 0, imeBottom)
        } else {
            v.setPadding(0, 0, 0, sysBars.d)
        }
        return q0_2.b
    }
}
