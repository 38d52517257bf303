/*
 * MultiCaseFunction is a function chosen by kind with no stored receiver. Kinds 0 to 2 forward to
 * static view-model helpers, kind 3 picks a value depending on the device's leanback feature, and
 * kinds 4 and 5 rebuild objects from saved lists. Any other kind copies four fields of the given
 * bounds into a new y.q_2.
 */
package app.zenvovan.lambdas

import androidx.compose.ui.platform.LocalContext
import android.content.Context
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel

class MultiCaseFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> MemberViewModel.ignoreGetAutoLoginTokenError(p1 as Throwable)
        1 -> EditDraftViewModel.ignoreSaveQuickMessageError(p1 as Throwable)
        2 -> MessagesViewModel.ignoreGetMessagesSuccess(p1 as ic.z_2)
        3 -> {
            val ctx = (p1 as h0.y_2).b(LocalContext) as Context
            // "android.software.leanback" is the platform feature flag for TV-style devices.
            // C.e_2.b is chosen only when it is present.
            val leanback = ctx.packageManager.hasSystemFeature("android.software.leanback")
            val mode: Any
            if (!leanback) {
                mode = C.d_2.a_2.c
            } else {
                mode = C.e_2.b
            }
            mode
        }
        4 -> {
            val list = p1 as List<*>
            // Saved as [thickness, isVertical]
            val orientation = if (list[1] as Boolean) C.d0_2.Vertical else C.d0_2.Horizontal
            // Index 0 must hold a Float and index 1 a Boolean, or the casts throw.
            val thickness = list[0] as Float
            P.O0_2(orientation, thickness)
        }
        5 -> {
            val list = p1 as List<*>
            val ranges = ArrayList<e1.b_2.c_2<*>>(list.size)
            for (i in 0 until list.size) {
                val itx = list[i]
                val converter = app.di.definitions.O_2.c
                var range: e1.b_2.c_2<*>? = null
                // Every element must be non-null and not false. Otherwise range stays null and the
                // !! on add throws NullPointerException.
                if (itx != false && itx != null) {
                    range = (converter.b as (Any?) -> Any?).invoke(itx) as e1.b_2.c_2<*>
                }
                // The output keeps the input's order and size, one converted entry per element.
                ranges.add(range!!)
            }
            ranges
        }
        else -> {
            val bounds = p1 as z0.d_2
            y.q_2(bounds.a, bounds.b, bounds.c, bounds.d)
        }
    }
}
