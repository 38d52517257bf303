/*
 * Produces a value chosen by kind with no input. Cases 0 and 1 call factory functions, 2 returns
 * the application instance, 3 and the default case build fixed bundles from constants, and 4
 * yields Unit. Each invoke evaluates its case expression again, so the factory or constructor runs
 * on every call.
 */
package app.dispatch5

import A0.g0_2
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import app.format.v_2
import app.ui.style.d_2

class DefaultsSupplier(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> OtherViewModelOld.newAdImpressionCountLiveData()
        1 -> SystemSettingViewModel.createInitialState()
        // The !! throws NullPointerException if the instance is still null when this case runs.
        2 -> ServiceTalentApplication.instance!!
        // All twelve arguments are positional, so their order decides which slot each value fills.
        // Five come from n8.a_2.d applied to literals and seven are g0_2 constants.
        3 -> b0.i_2(
            n8.a_2.d(4284612846L),
            n8.a_2.d(4281794739L),
            n8.a_2.d(4278442694L),
            n8.a_2.d(4278290310L),
            g0_2.c,
            g0_2.c,
            n8.a_2.d(4289724448L),
            g0_2.c,
            g0_2.b,
            g0_2.b,
            g0_2.b,
            g0_2.c,
        )
        // Any kind not listed, including negative ones, falls through to the v_2 bundle, which is
        // built from 48 positional d_2 constants.
        4 -> Unit
        else -> v_2(
            d_2.z,
            d_2.j,
            d_2.A,
            d_2.k,
            d_2.e,
            d_2.E,
            d_2.n,
            d_2.F,
            d_2.o,
            d_2.R,
            d_2.t,
            d_2.S,
            d_2.u,
            d_2.a,
            d_2.g,
            d_2.I,
            d_2.r,
            d_2.Q,
            d_2.s,
            d_2.z,
            d_2.f,
            d_2.d,
            d_2.b,
            d_2.h,
            d_2.c,
            d_2.i,
            d_2.x,
            d_2.y,
            d_2.D,
            d_2.J,
            d_2.P,
            d_2.K,
            d_2.L,
            d_2.M,
            d_2.N,
            d_2.O,
            d_2.B,
            d_2.C,
            d_2.l,
            d_2.m,
            d_2.G,
            d_2.H,
            d_2.p,
            d_2.q,
            d_2.T,
            d_2.U,
            d_2.v,
            d_2.w,
        )
    }
}
