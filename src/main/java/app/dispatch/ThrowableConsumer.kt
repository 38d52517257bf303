/*
 * Runs one of eighteen callbacks chosen by the kind code, casting both the stored target and the
 * untyped argument to the types that branch expects. The branches cover view-model result and
 * error handlers, fragment reactions, image semantics for LabeledImage, placing a list of
 * placeables, storing layout coordinates in a holder, and recording an observed read under a lock.
 * A target or argument whose type doesn't fit the kind throws ClassCastException.
 */
package app.dispatch

import account.AccountFragment
import android.content.Intent
import android.view.View
import androidx.compose.ui.layout.Placeable
import api.ApiResponse
import app.register.CompanyAuditFragment
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.Logout
import com.lanvavio.zenvovan.model.data.callApiResult.collect.UncollectTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissions
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.jobs.JobsListFragment
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment
import com.lanvavio.zenvovan.viewModel.applyTalents.ApplyTalentsViewModel
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import events.EventPoster
import app.menu.TalentHelper
import app.rating.AskScoreManager
import store.Account
import app.talent.state.TalentMenuStore
import app.talent.TalentSearchFragment
import app.talent.VisitTalentFragment
import app.jobs.ui.CydeVexFragment

class ThrowableConsumer(val kind: Int, val target: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Semantics of an image: its description and the image role
                val receiver = value as b1.H_2
                // The target is the content description that LabeledImage remembers this consumer
                // with, so a new description builds a new consumer.
                b1.E_2.c(receiver, target as String)
                b1.E_2.f(receiver, 5)
                return Unit
            }
            // Kinds 1, 2, 4, 5, 7, 14 and 15 pass target and argument to a static handler on the
            // target's class and return its result unchanged.
            1 -> return MemberViewModel.onGetAutoLoginTokenResult(target as MemberViewModel, value as ApiResponse)
            2 -> return EditDraftViewModel.onSaveQuickMessageRequested(target as EditDraftViewModel, value as xa.b_2)
            3 -> {
                value as View
                // The clicked view itself is unused, and nothing is launched when the fragment has
                // no context, as when it is detached.
                val context = (target as AccountFragment).context
                if (context != null) {
                    val intent = Intent()
                    intent.setClass(context, AutoLoginUrl::class.java)
                    intent.putExtra("webUrl", "https://www.jobboard.example/26862-13371")
                    intent.putExtra("needFromApp", true)
                    context.startActivity(intent)
                }
                return Unit
            }
            4 -> return TalentViewModelOld.onCollectError(target as TalentViewModelOld, value as Throwable)
            5 -> return StorePermissionUseCaseImpl.applyRemotePermissions(
                target as StorePermissionUseCaseImpl,
                value as StorePermissions
            )
            6 -> {
                // Only true shows the AskScoreManager, and only while the fragment has an
                // activity; the manager is kept in the fragment's askScoreManager field so it
                // stays referenced after this call.
                if (value as Boolean) {
                    val fragment = target as CydeVexFragment
                    val activity = fragment.activity
                    if (activity != null) {
                        val manager = AskScoreManager(activity, fragment.parentFragmentManager)
                        fragment.askScoreManager = manager
                        manager.show()
                    }
                }
                return Unit
            }
            7 -> return CollectFolderViewModel.onRenameCollectFolderError(target as CollectFolderViewModel, value as Throwable)
            8 -> {
                (target as CompanyViewModel).updateCapitalW(value as j1.G_2)
                return Unit
            }
            9 -> {
                // The Logout payload is only type-checked, and the account is cleared before
                // reloadMainActivity is posted, so anything reacting to the event sees it already
                // cleared. With no context, the account is still cleared but nothing is posted.
                value as Logout
                Account.InstanceHolder.instance.clearAccount()
                val context = (target as CompanyAuditFragment).context
                if (context != null) {
                    EventPoster.post("reloadMainActivity", TalentHelper.dispatchActivity(context))
                }
                return Unit
            }
            10 -> {
                // Loading stops whether the value is true or false.
                value as Boolean
                (target as TalentSearchFragment).binding.searchResult.stopLoading()
                return Unit
            }
            11 -> {
                val result = value as UncollectTalentResult
                // The talent is removed from the shared TalentMenuStore before the toast and
                // before g is called on the adapter.
                TalentMenuStore.removeCollectedTalent(result.talentId)
                val fragment = target as VisitTalentFragment
                val message = fragment.getString(R.string.talent_visit_delete_collect)
                fragment.showToast(message)
                fragment.applyCollectVisitAdapter.g()
                return Unit
            }
            12 -> {
                val scope = value as Placeable.PlacementScope
                val list = target as ArrayList<*>
                val size = list.size
                // Every placeable in the target list gets the same 0, 0 position, placed in list
                // order.
                for (i in 0 until size) {
                    Placeable.PlacementScope.v(scope, list[i] as Placeable, 0, 0)
                }
                return Unit
            }
            13 -> {
                val coordinates = value as R0.r_2
                (target as h0.o0_2<Any?>).setValue(coordinates)
                return Unit
            }
            14 -> return ApplyTalentsViewModel.onApplyTalentsError(target as ApplyTalentsViewModel, value as Throwable)
            15 -> return EditCompanyPhotosViewModel.handlePhotosError(target as EditCompanyPhotosViewModel, value as Throwable)
            16 -> {
                // Records a read of the value for the scope currently being observed
                val observer = target as r0.o_2
                // All work runs while holding observer.g's monitor, so it is serialized with other
                // code locking the same object. The scope map i and its scope b must already be
                // set, or the !! calls throw.
                synchronized(observer.g) {
                    val scopeMap = observer.i!!
                    val scope = scopeMap.b!!
                    val token = scopeMap.d
                    var reads = scopeMap.c
                    // The read set is created on the first read for the current scope and passed
                    // to f.m with that scope, so later reads reuse it.
                    if (reads == null) {
                        reads = v.E_2<Any>(null)
                        scopeMap.c = reads
                        scopeMap.f.m(scope, reads)
                    }
                    scopeMap.c(value, token, scope, reads)
                }
                return Unit
            }
            else -> {
                // The parent fragment must be a JobsListFragment, and the Boolean turns user
                // swiping of its ViewPager2 on or off.
                val isEnabled = value as Boolean
                val fragment = target as JobsOnlineFragment
                val binding = (fragment.parentFragment as JobsListFragment).binding
                binding.viewPager.setUserInputEnabled(isEnabled)
                return Unit
            }
        }
    }
}
