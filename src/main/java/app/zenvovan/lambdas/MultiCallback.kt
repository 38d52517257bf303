/*
 * Adapts one object to several callback interfaces. An integer kind chooses what each call does,
 * and a single target is cast to whatever type that call needs. Delivered values, mapped values,
 * activity results, number transforms and plain runs are each either passed on to a static handler
 * or applied to the target directly. If the kind and target don't match the cast a call performs,
 * the call throws ClassCastException.
 */
package app.zenvovan.lambdas

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.callbacks.ServiceCallbackDispatcher
import app.colorspace.DoubleFunction
import app.colorspace.TransferParameters
import app.dispatch.ValueAction
import app.reactive.Action
import app.reactive.ValueConsumer
import app.reactive.ValueMapper
import app.util.IntentExtras

import com.lanvavio.zenvovan.model.usecase.vallaRia.TalentBusinessCardUseCaseImpl
import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messageSearchKeyword.MessageSearchKeywordViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel

class MultiCallback(
    private val kind: Int,
    private val target: Any,
) : ValueConsumer<Any?>, DoubleFunction, ValueMapper<Any?, Any?>, Action, ActivityResultCallback<ActivityResult> {

    /**
     * Kinds 2 and 3 hand the value and the target, as a dispatcher, to static handlers; every
     * other kind invokes the target itself with the value.
     */
    override fun accept(r: Any?) {
        when (kind) {
            2 -> MessagesViewModel.onMessagesLoaded(target as ServiceCallbackDispatcher, r)
            3 -> RegisterViewModel.onRegisterResult(target as ServiceCallbackDispatcher, r)
            else -> (target as ValueAction).invoke(r)
        }
    }

    /**
     * Does not look at kind, so every instance used as a mapper goes through the business-card
     * mapping.
     */
    override fun apply(r: Any?): Any? = TalentBusinessCardUseCaseImpl.mapBusinessCard(target as ServiceCallbackDispatcher, r)

    /**
     * Changes state only for a RESULT_OK result that carries an Intent; a cancelled result or
     * missing data leaves the selector and edit flag untouched.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                val companyInfo = target as CompanyInfo
                val binding = companyInfo.binding()
                val text = IntentExtras.getString(data, "text")
                val value = IntentExtras.getString(data, "value")
                binding.selector.setSelection(text, value)
                companyInfo.markEdited()
            }
        }
    }

    /**
     * Piecewise curve whose branch is chosen by e. Example with b=1, c=0, gamma=2, d=0.25 and
     * e=0.5: an input of 0.8 gives 0.64, and 0.2 gives 0.05.
     */
    override fun transform(v: Double): Double {
        val params = target as TransferParameters
        if (v >= params.e) {
            return Math.pow(params.b * v + params.c, params.gamma)
        }
        return params.d * v
    }

    /**
     * Any kind other than 0, 7 or 8, including unlisted ones, ends in the save-finished handler.
     */
    override fun run() {
        when (kind) {
            0 -> MemberViewModel.onRequestFinished(target as MemberViewModel)
            7 -> MessageSearchKeywordViewModel.onSearchFinished(target as MessageSearchKeywordViewModel)
            8 -> CommentViewModel.onCommentsFinished(target as CommentViewModel)
            else -> EditCompanyDescriptionTextViewModel.onSaveFinished(target as EditCompanyDescriptionTextViewModel)
        }
    }
}
