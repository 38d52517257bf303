/*
 * Lets one object serve as three callback types, each pairing the stored target with the incoming
 * argument; only a looks at kind, while apply and b ignore it and always cast target the same way.
 */
package app.dispatch5

import A.w0_2
import com.lanvavio.zenvovan.model.usecase.other.CountContactMethodUseCaseImpl
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.view.jobs.JobTalentViewModel

class ConsumerAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : za.b_2<Any?>, za.c_2<Any?, Any?>, f.b_2<f.a_2> {
    override fun a(argument: Any?) {
        when (kind) {
            // Every kind other than 1 treats target as a function and passes the argument straight
            // to it.
            1 -> SystemSettingViewModel.onSettingResult(target as D.i_2, argument)
            else -> (target as B6.h_2).invoke(argument)
        }
    }

    override fun apply(argument: Any?): Any? = CountContactMethodUseCaseImpl.mapCountResult(target as w0_2, argument)

    override fun b(argument: f.a_2) {
        with(target as JobTalentViewModel) { onActivityResultReturned() }
    }
}
