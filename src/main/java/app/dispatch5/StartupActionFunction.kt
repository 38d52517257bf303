/*
 * Runs one action chosen by kind on its argument. The actions map results or errors, format a
 * range, register singleton definitions in a module, or notify an object that is created lazily.
 * Casts are not checked against kind, so pairing a kind with the wrong argument type throws
 * ClassCastException.
 */
package app.dispatch5

import Ab.F_2
import b1.B_2
import b1.H_2
import com.lanvavio.zenvovan.model.usecase.other.GetCompanyVerifyStatusUseCaseImpl
import com.lanvavio.zenvovan.model.usecase.slack.PostSlackUseCase
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import app.di.definitions.A_2
import app.di.definitions.J_2
import app.di.definitions.K_2
import app.di.definitions.L_2
import app.di.definitions.N_2
import app.di.definitions.o_2
import app.di.definitions.y_2
import ic.z_2
import y.X_2
import y.q0_2

class StartupActionFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> OtherViewModelOld.mapUnreadNumAndVerifyStatusError(argument as Throwable)
        1 -> GetCompanyVerifyStatusUseCaseImpl.extractResult(argument as z_2)
        2 -> PostSlackUseCase.handleSlackComplete(argument as F_2)
        3 -> {
            (argument as H_2).f(B_2.y, Unit)
            Unit
        }
        4 -> (argument as Throwable).let {
            nc.a_2.b(it)
            Unit
        }
        5 -> Unit
        // Formats in half-open range notation, so b = 2 and c = 5 give "[2, 5)".
        6 -> (argument as o_2).let { "[${it.b}, ${it.c})" }
        7 -> {
            // Registers each singleton definition in the root scope.
            val module = argument as bc.a_2
            val singleton = Yb.c_2.Singleton
            val rootScope = ec.c_2.e
            // All ten calls share one shape: the root scope, a class key, null, a factory instance
            // and the singleton kind. Only the key and the factory differ between calls.
            module.a(Zb.e_2(Yb.a_2(rootScope, Q3.a_2::class, null, y_2(1), singleton)))
            module.a(Zb.e_2(Yb.a_2(rootScope, V3.a_2::class, null, J_2(1), singleton)))
            module.a(Zb.e_2(Yb.a_2(rootScope, U3.b_2::class, null, w3.g_2(0), singleton)))
            module.a(Zb.e_2(Yb.a_2(rootScope, W3.a_2::class, null, e1.z_2(1), singleton)))
            module.a(Zb.e_2(Yb.a_2(rootScope, U3.a_2::class, null, K_2(1), singleton)))
            module.a(Zb.e_2(Yb.a_2(rootScope, S3.a_2::class, null, A_2(1), singleton)))
            module.a(Zb.e_2(Yb.a_2(rootScope, R3.a_2::class, null, L_2(1), singleton)))
            module.a(Zb.e_2(Yb.a_2(rootScope, T3.a_2::class, null, app.di.definitions.B_2(1), singleton)))
            module.a(Zb.e_2(Yb.a_2(rootScope, f3.d_2::class, null, N_2(1), singleton)))
            module.a(Zb.e_2(Yb.a_2(rootScope, P3.d_2::class, null, G.b_2(2), singleton)))
            Unit
        }
        else -> {
            val receiver = argument as X_2
            ((q0_2.b as Lazy<*>).value as r0.o_2).c(receiver, q0_2.a, null)
            Unit
        }
    }
}
