/*
 * Emits a single layout node whose modifier is built from p1_2.a_5 and a new v0_2, then runs
 * content inside it with flags 6. Whenever W() returns a scope, a Q0_2 holding changed and content
 * is stored in that scope's d field.
 */
package app.tooltip

import G.v0_2
import U0.Z0_2
import U0.p1_2
import h0.Q0_2
import h0.z1_2

fun TooltipPreview(content: p0.c_2, composer: h0.j, changed: Int) {
    val composerImpl = composer.w(-528386605)
    // The body is skipped, with composerImpl.g() called instead, when the low bits of changed
    // equal 2 and D() holds.
    if ((changed and 3) == 2 && composerImpl.D()) {
        composerImpl.g()
    } else {
        val a5 = p1_2.a_5
        val layout = v0_2()
        val m = androidx.compose.ui.b_2(a5, layout)
        val measurePolicy = G.f_2.d(t0.d_2.a_2.a, false)
        val ssValue = composerImpl.T
        val changedInt = (ssValue xor (ssValue ushr 32)).toInt()
        val localMap = composerImpl.P()
        val ss = androidx.compose.ui.c_2.c(m, composerImpl)

        val constructor = T0.g_2.a_2.b_5
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.z(constructor)
        } else {
            composerImpl.s()
        }

        z1_2.a(composerImpl, T0.g_2.a_2.e, measurePolicy)

        z1_2.a(composerImpl, T0.g_2.a_2.d_5, localMap)

        val setCompositeKeyHash = T0.g_2.a_2.f
        if (composerImpl.S || composerImpl.j() != changedInt) {
            Z0_2.b(changedInt, composerImpl, changedInt, setCompositeKeyHash)
        }
        z1_2.a(composerImpl, T0.g_2.a_2.c_4, ss)
        content.invoke(composerImpl, 6)
        composerImpl.U(true)
    }
    val composition = composerImpl.W()
    if (composition != null) {
        composition.d = Q0_2(changed, 1, content)
    }
}
