/*
 * Emits one layout node whose modifier wraps a layer block built from transitionState, then runs
 * content inside that node. The block from A6.m_2 is kept in a composer slot and rebuilt only when
 * composer.L reports a change or the slot still holds h0.j.a_2.a. The node's measure policy,
 * locals, key hash and modifier are all set before content runs.
 */
package app.tooltip

import T0.g_2
import androidx.compose.ui.Modifier
import h0.z1_2
import y.j0_2

/**
 * Content of the tooltip popup: a box faded by the animated [transitionState] that hosts [content].
 */
class TooltipContentLambda(
    @JvmField val transitionState: j0_2.d_2,
    @JvmField val content: p0.c_2
) : (h0.j, Int) -> Unit {

    override fun invoke(composer: h0.j, changed: Int) {
        // When the low two bits of changed equal 2 and composer.D() holds, the body is not run and
        // composer.g() is called instead.
        if ((changed and 0x3) == 0x2 && composer.D()) {
            composer.g()
        } else {
            val modifier = Modifier
            composer.M(-1183909147)
            val state = transitionState
            val stateChanged = composer.L(state)
            var layerBlock = composer.j()
            if (stateChanged || layerBlock == h0.j.a_2.a) {
                layerBlock = A6.m_2(12, state)
                composer.B(layerBlock)
            }
            val graphicsLayerBlock = layerBlock as (Any?) -> Unit
            composer.A()
            val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, graphicsLayerBlock)
            val measurePolicy = G.f_2.d(t0.d_2.a_2.a, false)
            val keyHash = composer.i()
            // Folds the 64-bit key into 32 bits by XORing its high half into the low half:
            // 0x100000002 gives 1 xor 2 = 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.r()
            val materialized = androidx.compose.ui.c_2.c(layerModifier, composer)
            val constructor = g_2.a_2.b_5
            if (composer.K() == null) {
                A7.f_2.e()
            }
            composer.C()
            if (composer.q()) {
                composer.z(constructor)
            } else {
                composer.s()
            }
            z1_2.a(composer, g_2.a_2.e, measurePolicy)
            z1_2.a(composer, g_2.a_2.d_5, localMap)
            val setCompositeKeyHash = g_2.a_2.f
            // The key hash is written only when q() holds or the slot value differs from
            // compositeKeyHash.
            if (composer.q() || composer.j() != compositeKeyHash) {
                B0.g_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            z1_2.a(composer, g_2.a_2.c_4, materialized)

            content.invoke(composer, 0)

            composer.J()
        }
    }
}
