/*
 * Adapts one stored target object to the consumer, runnable and function callback interfaces, so a
 * single instance can be passed wherever any of them is expected. accept and run branch on kind to
 * pick a static view-model entry point, while apply ignores kind. Each branch casts Category to
 * the type its entry point takes, so pairing a kind with the wrong object fails with
 * ClassCastException when the callback fires, not when the dispatcher is built.
 */
package app.support

import app.zenvovan.callbacks.ComposeLambdaHandler
import app.zenvovan.callbacks.DispatchingLambda
import app.company.basic.BossNameCallback
import app.dispatch.DispatchFunction1
import app.dispatch5.ResultMapFunction
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import com.lanvavio.zenvovan.viewModel.jobs.VacanciesPreviewViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import functions.ConsumerCallback
import functions.FunctionCallback
import functions.RunnableCallback
import values.ResultValue

// Routes a callback to the handler selected by [kind], passing [Category] as its target.
class ActionDispatcher(@JvmField val kind: Int, @JvmField val Category: Any) : ConsumerCallback,
    RunnableCallback, FunctionCallback {

    /**
     * Kinds 1 to 5 and 7 each have their own route; 6 and every other unlisted value, including 0
     * and 8, fall through to the ZalmeLin send handler.
     */
    override fun accept(owner: Any?) {
        when (kind) {
            2 -> {
                OtherViewModel.invokeBlockTalentSuccess(this.Category as ResultMapFunction, owner)
            }
            3 -> {
                OtherViewModelOld.onBlockTalent(this.Category as ResultMapFunction, owner)
            }
            1 -> {
                (this.Category as DispatchFunction1).invoke(owner) }
            4 -> { RegisterViewModel.onResendVerifyCode(this.Category as ComposeLambdaHandler, owner) }
            5 -> { TalentViewModelOld.onVisitRefresh(this.Category as ComposeLambdaHandler, owner) }
            7 -> {
                CompanyViewModel.onInvokeResult(this.Category as BossNameCallback, owner)
            }
            else -> {
                ZalmeLinViewModel.onSendZalmeLin(this.Category as ResultMapFunction, owner)
            }
        }
    }

    /**
     * Category must always be a DispatchingLambda here, whatever kind is, and its return value
     * must be a ResultValue or the cast fails.
     */
    override fun apply(errorDisplay: Any): ResultValue {
        return (this.Category as DispatchingLambda).invoke(errorDisplay) as ResultValue
    }

    override fun run() {
        // Only kind 8 reaches onSmsVerify; every other kind goes to onCallStatus, so Category must
        // then be a VacanciesPreviewViewModel.
        if(this.kind==8)
        {
            EditAccountEmailViewModel.onSmsVerify(this.Category as EditAccountEmailViewModel)
        }else{
            VacanciesPreviewViewModel.onCallStatus(this.Category as VacanciesPreviewViewModel)
        }
    }
}
