/*
 * ModuleBlock is a function chosen by kind and takes no target. Kind 0 delegates to a
 * MemberViewModel helper, kinds 1 and 2 only type-check the value, and kind 3 builds a p1.f_2 from
 * a three-element list. Any other kind registers two singleton definitions into the given value.
 */
package app.zenvovan.lambdas

import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import definitions.DefinitionLambda
import factories.Definition
import app.di.NetworkModule

class ModuleBlock(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> MemberViewModel.onResendVerifyCodeResult(value as ic.z_2)
        1 -> {
            value as z0.c_2
            Unit
        }
        2 -> {
            value as ic.z_2
            Unit
        }
        3 -> {
            val trio = value as List<*>
            // All three list elements must be present and non-null. The third is only checked and
            // is never used.
            val first = (trio[0] as p1.f_2.a_2?)!!
            val second = (trio[1] as p1.f_2.c_2?)!!
            (trio[2] as p1.f_2.b_2?)!!
            // The arguments go in the order second, then first.
            p1.f_2(second.a, first.a)
        }
        else -> {
            val definition = value as bc.a_2
            val factory = DefinitionLambda(4)
            val kind = Yb.c_2.Singleton
            val type = Ab.x_2::class
            val rootQualifier = ec.c_2.e
            // Both definitions use kind Singleton and the same ec.c_2.e qualifier as their first
            // argument. The second also passes NetworkModule.baseLogger.
            val def2 = Yb.a_2(rootQualifier, type, null, factory, kind)
            definition.a(Zb.e_2(def2))
            val factory2 = Definition(3)
            val type2 = ic.A_2::class
            val qualifier2 = NetworkModule.baseLogger
            val def3 = Yb.a_2(rootQualifier, type2, qualifier2, factory2, kind)
            definition.a(Zb.e_2(def3))
            Unit
        }
    }
}
