/*
 * A no-argument function object whose kind, fixed at construction, selects one of ten unrelated
 * tasks, with the payload cast to the type that kind expects. Some kinds act and return Unit:
 * logging and prefilling the input, calling customer service, sending a RemoteAction, validating
 * an interview address, reopening a job, refreshing a next button. The others return a value: a
 * register fragment's AdvanceMenuViewModel, an InputMethodManager, a size-derived result or null,
 * or the result of a call on a coroutine context. A payload of another type fails with
 * ClassCastException.
 */
package app.messages.actions

import analytics.AnalyticsTracker
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.common.BrowserLauncher
import app.common.ContactType
import app.register.RegisterFragment2
import app.ui.binding.JobContactBinding
import app.viewmodel.ViewModelFactory
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobByOtherPlatformFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.viewModel.advanceMenu.AdvanceMenuViewModel
import kotlinx.coroutines.CoroutineScope

internal class MessageSupplier(
    private val kind: Int,
    private val payload: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> { val activity = payload as MessagesActivity
                    AnalyticsTracker.logEvent(activity.screenName, "click_invite_apply", "screen", "message_detail")
        // The invite click is logged before the input is filled with need_more_info, which
        // replaces anything already typed.
        activity.binding.inputText.setText(
            activity.getString(R.string.need_more_info)
        ) }
        1 -> { val context = payload as Context
                    BrowserLauncher.launch(
            context,
            context.getString(R.string.customer_service_phone_number),
            ContactType.TELEPHONE
        )
        Unit }
        // The view model comes from the fragment's own store, so repeated calls on the same
        // fragment get the same instance.
        2 -> { val requireParentFragment = payload as RegisterFragment2
                    ViewModelProvider(
            requireParentFragment.viewModelStore,
            ViewModelFactory.Holder.instance,
            requireParentFragment.defaultViewModelCreationExtras
        )[AdvanceMenuViewModel::class.java] }
        3 -> { val actionIntent = (payload as RemoteAction).actionIntent
                    // From Android 14 (API 34), the intent is sent with options built from
                    // ActivityOptions.makeBasic(); a cancelled intent is only logged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                actionIntent.send(U.F_2.a(ActivityOptions.makeBasic()).toBundle())
            } catch (e: PendingIntent.CanceledException) {
                Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
            }
        } else {
            // Below that version a CanceledException is likewise only logged.
            try {
                actionIntent.send()
            } catch (e: PendingIntent.CanceledException) {
                Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
            }
        }
        Unit }
        4 -> { val context = (payload as Y.V_2).a.context
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    context.getSystemService("input_method") as InputMethodManager }
        5 -> { val holder = payload as o1.d_2
                    // Null is returned for the unspecified marker or when z0.f_2.e is true for the
                    // stored value; otherwise the value goes to holder.a.b.
                    val sizeState = holder.c
                    // 0x7FC000007FC00000 (both halves NaN) marks an unspecified size
                    if ((sizeState.value as z0.f_2).a != 9205357640488583168L &&
                        !z0.f_2.e((sizeState.value as z0.f_2).a)
                    ) holder.a.b((sizeState.value as z0.f_2).a) else null }
        6 -> { val workLocation = payload as JobContactInfoFragment
                    val binding = workLocation._binding!! as JobContactBinding
                    // Clearing first removes a stale error once the address is filled; the error
                    // is set again only while it still applies.
                    binding.viewInterviewAddress.clearError()
                    // An interview location without an address is reported as an error on the
                    // interview address field.
                    if (workLocation.editData.interviewLocation.value.isNotEmpty()) {
            if (workLocation.editData.interviewAddress.value.isEmpty()) {
                val contactBinding = workLocation._binding!! as JobContactBinding
                contactBinding.viewInterviewAddress.error =
                    workLocation.getString(R.string.interview_address_validation_message)
            }
        }
        Unit }
        7 -> { val fragment = payload as CloseJobsFragment2
                    // Reopens the job held by the fragment's view model, passing "1" for both
                    // remaining arguments.
                    fragment.handleOpenJob(fragment.closeJobsViewModel.jobId, "1", "1")
                    Unit }
        8 -> { val fragment = payload as CloseJobByOtherPlatformFragment
                    fragment.updateNextButton()
                    Unit }
        else -> { val scope = payload as CoroutineScope
                    y.g0_2.g(scope.coroutineContext) }
    }
}
