/*
 * Runs one of several argument-free actions selected by kind against a single owner object. Some
 * branches return a newly built object: a view model fetched through a store-backed provider, a
 * resume controller, or a text-count helper bound to a fragment's input views. The others send a
 * cancel event, reset a flag, call a view-model method with the owner's request data, or open a
 * fixed link, and all of these return Unit.
 */
package app.lambdas

import analytics.Tracker
import android.content.Intent
import android.net.Uri
import com.lanvavio.zenvovan.view.doubleVerification.DoubleVerificationActivity
import com.lanvavio.zenvovan.view.editAccountEmail.EditAccountEmailActivity
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import com.lanvavio.zenvovan.viewModel.other.OtherViewModel
import databinding.CloseJobBinding
import factory.AppViewModelFactory
import resume.ResumeController
import resume.ResumeSession
import state.MutableValue
import viewmodels.StoreViewModelProvider
import widgets.TextCountHelper

/**
 * As in the other kind-dispatched lambdas, the owner must match the type the selected branch casts
 * to.
 */
class ProviderLambda(
    val kind: Int,
    val owner: Any,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val scrollPhaseState = (owner as ScrollNode).sink
                if (scrollPhaseState != null) {
                    // Sends Cancelled only when a sink is attached. Otherwise this branch does
                    // nothing.
                    scrollPhaseState.trySend(DragEvent.Cancelled)
                }
                return Unit
            }
            1 -> {
                val verificationErrorDialog = owner as MutableValue
                // Sets the held value to false.
                verificationErrorDialog.setValue(java.lang.Boolean.FALSE)
                return Unit
            }
            2 -> {
                val factory = AppViewModelFactory.Shared.instance
                val activity = owner as VallaRiaActivity
                val provider = StoreViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
                val modelClass = OtherViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key is the default-key prefix plus OtherViewModel's qualified name.
                return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
            }
            3 -> {
                val session = owner as ResumeSession
                // A new controller is built on every invoke, taking the session's context and
                // adapter.
                return ResumeController(session.context, session.resumeAdapter)
            }
            4 -> {
                val dialog = owner as DoubleVerificationActivity
                DoubleVerificationActivity.viewModelOf(dialog).checkMobileStatusForEmailChange(dialog.requestData)
                return Unit
            }
            5 -> {
                val dialog = owner as EditAccountEmailActivity
                dialog.viewModel.onVerifySms(dialog.requestData)
                return Unit
            }
            6 -> {
                // The tracking call runs before the view intent is started.
                Tracker.Holder.instance.track()
                val parsed = Uri.parse("https://www.jobboard.example/17893-5363")
                val intent = Intent("android.intent.action.VIEW", parsed)
                // The intent carries a boolean extra set to true.
                intent.putExtra("needFromApp", true)
                (owner as VacanciesPreviewActivity).startActivity(intent)
                return Unit
            }
            else -> {
                // Handles every kind other than 0 to 6.
                val fragment = owner as CloseJobReasonFragment
                val requireActivity = fragment.requireActivity()
                // The !! throws if pages is null when this runs.
                val pages = fragment.pages!! as CloseJobBinding
                // A new helper is built on each invoke, wired to the container, edit text, limit
                // warning and count views of the binding's text input.
                return TextCountHelper(
                    requireActivity,
                    pages.textInput.mainConstraintLayout,
                    pages.textInput.mainEditText,
                    pages.textInput.maxLimitWarningTextView,
                    pages.textInput.textCountTextView,
                )
            }
        }
    }
}
