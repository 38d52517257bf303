/*
 * Wraps a kind number and a target object as a no-argument function whose invoke picks a branch by
 * the number, casts the target to the type that branch expects and returns what it builds: a
 * ViewModel, an adapter, an upload helper, a Float, a Boolean or Unit. Only the two constructor
 * values are kept, so each call repeats the work. The caller must pair kind and target; a target
 * of the wrong type makes the cast throw ClassCastException when invoked, not when constructed.
 */
package app.ui.common

import K.j0_2
import P.O0_2
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.ViewModelProvider
import app.fileupload.FileUploadUtil
import app.jobs.adapter.JobsAdapter
import app.renewal.RenewalReminderSheet
import app.service.url.AppConfigHolder
import app.talent.ui.MonthFilterAdapter
import app.tooltip.ToastPresenter
import app.util.MessageUtils
import app.viewmodel.ViewModelFactory
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.register.WebActivity
import com.lanvavio.zenvovan.view.talent.SearchLiveAreaActivity
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel

// Runs one of several bundled actions, selected by [kind], against [target].
class DispatchingAction(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    /**
     * Any kind outside 0 to 10, negatives included, falls through to the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0 only forwards the call, which is how LabeledWeightItem runs its click handler.
        0 -> {
            (target as () -> Unit).invoke()
        }

        1 -> {
            // ViewModelProvider returns the MessagesViewModel already held in the activity's store
            // or builds one through the shared factory on first use, so repeated calls give the
            // same instance while the store lives.
            ViewModelProvider(
                (target as MessagesActivity).viewModelStore,
                ViewModelFactory.Holder.instance,
                target.defaultViewModelCreationExtras
            )[MessagesViewModel::class]
        }

        2 -> {
            (target as j0_2).let {
                (it.t.a() - it.t.d()).toFloat()
            }
        }

        3 -> {
            (target as O0_2).let {
                // Yields true only when the first value is strictly less than the second.
                it.a.o() < it.b.o()
            }
        }

        4 -> {
            FileUploadUtil((target as EditCompanyPhotosActivity).PhotoPickerCallback())
        }

        5 -> {
            ActivityUtils.handleActivity(target as WebActivity)
        }

        6 -> {
            (target as RenewalReminderSheet).handleAction()
        }

        7 -> {
            (target as SearchLiveAreaActivity).let {
                MonthFilterAdapter(it, it.selectHashMap)
            }
        }

        8 -> {
            val node = T0.k_2.f(target as Y.g_2)
            if (!node.w) {
                val view = T0.H_2.a(node) as AndroidComposeView
                if (AndroidComposeView.j()) {
                    val manager = view.L
                    if (manager != null) {
                        manager.d.a.b(node.f, u0.b_2(manager, node))
                    }
                }
            }
            Unit
        }

        9 -> {
            // Same lookup as kind 1, for the detail screen's ViewModel.
            ViewModelProvider(
                (target as ZalmeLinDetail).viewModelStore,
                ViewModelFactory.Holder.instance,
                target.defaultViewModelCreationExtras
            )[ZalmeLinDetailViewModel::class]
        }

        10 -> {
            val context = target as Context
            try {
                // The config is refreshed before the intent is built; anything it throws escapes,
                // since only ActivityNotFoundException is caught.
                AppConfigHolder.UrlConfigHolder.UrlConfig.refresh()
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.jobportal.example/17893-5363")
                )
                intent.putExtra("needFromApp", true)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // With no app to open the link, the error is logged and a toast is shown only when
                // the context is an Activity; other contexts just log.
                ErrorLogger.log(e)
                (context as? Activity)?.let { activity ->
                    val msg = context.getString(2131624119)
                    // Cancelling the toast stored in ToastHolder before replacing it keeps
                    // messages from queueing behind each other.
                    ToastHolder.toast?.cancel()
                    val appContext = activity.applicationContext
                    val toast = Toast(appContext)
                    ToastHolder.toast = toast
                    val binding = ToastBinding.inflate(LayoutInflater.from(appContext))
                    val content = MessageUtils.bindMessage(binding.text, msg, toast)
                    val layout = binding.layout as LinearLayout
                    ToastPresenter.attach(layout, content, toast, layout, 0)
                    toast.setGravity(17, 0, 0)
                    toast.show()
                }
            }
            Unit
        }

        else -> {
            (target as CloseJobsFragment).let {
                // The adapter gets the fragment's listener and the waiting list read from its
                // ViewModel at the moment of the call.
                JobsAdapter(it.jobSelectionListener, it.getCloseJobsViewModel().getWaitingOpenJobList())
            }
        }
    }
}
