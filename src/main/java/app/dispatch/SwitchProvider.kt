/*
 * Uses the same selector-and-receiver dispatch as SwitchInvoker, with its own table of eleven
 * branches: selectors 0 to 9 plus a fallback. Most branches return a newly built object (a dialog
 * or a text watcher) or a looked-up one (a ViewModel or SharedPreferences). A few run UI side
 * effects and return Unit. The receiver must match the type its selector casts to, or invoke
 * throws ClassCastException.
 */
package app.dispatch

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.dialog.AppDialog
import app.input.TextLimitWatcher
import app.jobs.ui.CydeVexFragment
import app.preferences.Preference
import app.util.afterBackPressed
import app.viewmodel.ViewModelFactory
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobByOtherPlatformFragment
import com.lanvavio.zenvovan.view.login.LoginFragment
import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity
import com.lanvavio.zenvovan.viewModel.applyTalents.ApplyTalentsViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import app.ui.binding.CloseJobBinding
import app.ui.binding.PagerBinding
import app.messages.actions.MessageAction

class SwitchProvider(
    @JvmField val selector: Int,
    @JvmField val receiver: Any
) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                val state = receiver as DragState
                // True for any strictly positive position: 1 gives true, while 0 or any negative
                // value gives false.
                return state.position.intValue() > 0
            }

            1 -> {
                val companion = LoginFragment.Companion
                val fragment = receiver as LoginFragment
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this must run while it is; each call builds a new AppDialog.
                val activity = fragment.requireActivity()
                return AppDialog(activity)
            }

            2 -> {
                // The receiver's value must be a Function1; it is passed unchanged to k_2, and
                // that result is returned.
                val callback = (receiver as h0.o0_2<*>).value as Function1<*, *>
                return I.k_2(callback)
            }

            3 -> {
                val factory = ViewModelFactory.SingletonHolder.INSTANCE
                val fragment = receiver as CydeVexFragment
                return ViewModelProvider(
                    fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras
                )[ApplyTalentsViewModel::class]
            }

            4 -> {
                val defaultFlag = ReportTalentActivity.DEFAULT_FLAG
                val activity: ComponentActivity = receiver as ReportTalentActivity
                // The back press is dispatched first, and afterBackPressed then runs on the same
                // activity.
                activity.onBackPressedDispatcher.onBackPressed()
                activity.afterBackPressed()
                return Unit
            }

            5 -> {
                val source = receiver as W.i_2
                return source.o1()
            }

            6 -> {
                val defaultFlag = ZalmeLin.DEFAULT_FLAG
                // The talent and job ids come from the receiver's current fields, with GO_INVITE
                // and "apply" fixed; memberViewModel's value must be a MemberViewModel or the cast
                // throws.
                val interview = receiver as ZalmeLin
                (interview.memberViewModel.value as MemberViewModel).unlockTalentContact(
                    interview.talentId, interview.jobId, MessageAction.GO_INVITE, "apply"
                )
                return Unit
            }

            7 -> {
                val pagerBinding = receiver as PagerBinding
                // Moves the pager to its second page, index 1, and returns whatever setCurrentItem
                // yields.
                return pagerBinding.viewPager.setCurrentItem(1)
            }

            8 -> {
                val defaultIndex = VacanciesPreviewActivity.DEFAULT_INDEX
                val activity = receiver as VacanciesPreviewActivity
                // Same call as SwitchInvoker's fallback branch.
                activity.openJobActivity()
                return Unit
            }

            9 -> {
                val versionCheckLazy = ServiceTalentApplication.versionCheckLazy
                val preference = receiver as Preference
                // Preferences are opened by the preference's name in private mode on the
                // application context, so they do not depend on any activity; Android returns the
                // same instance for the same name within a process.
                return ServiceTalentApplication.AppContext.getAppContext()
                    .getSharedPreferences(preference.name, Context.MODE_PRIVATE)
            }

            else -> {
                val fragment = receiver as CloseJobByOtherPlatformFragment
                val activity = fragment.requireActivity()
                // binding!! throws when the binding is null, so this branch needs the fragment's
                // view to exist; the four views come from its content layout and go, with the host
                // activity, to a new TextLimitWatcher.
                val binding = fragment.binding!!
                val constraintLayout = (binding as CloseJobBinding).content.mainConstraintLayout
                val editText = (binding as CloseJobBinding).content.mainEditText
                val warningTextView = (binding as CloseJobBinding).content.maxLimitWarningTextView
                val countTextView = (binding as CloseJobBinding).content.textCountTextView
                return TextLimitWatcher(activity, constraintLayout, editText, warningTextView, countTextView)
            }
        }
    }
}
