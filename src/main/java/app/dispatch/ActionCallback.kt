/*
 * Wraps one of eleven actions as a zero-argument function: caseIndex, fixed at construction, picks
 * the branch, and target is cast to the type that branch needs, so a mismatched target fails with
 * ClassCastException only when invoked. Some branches compute and return a value (a position, a
 * combined list, a view model, an adapter), while the rest run a side effect and return Unit. The
 * only state changed besides UI calls is the provider list, which one branch empties after reading
 * it.
 */
package app.dispatch

import android.content.Intent
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import com.lanvavio.zenvovan.view.company.Company
import com.lanvavio.zenvovan.view.editAccountEmail.EditAccountEmailActivity
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.jobs.PauseJobsFragment
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesAction
import control.ActionHandler
import filter.FilterFragment
import handler.CallbackHolder
import image.ProviderRegistry
import screen.AccountFragment
import selection.MultiSelectionAdapter
import util.ActivityUtils
import viewmodel.AppViewModelFactory
import viewmodel.StoreViewModelProvider

class ActionCallback(@JvmField val caseIndex: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            // Coordinates are null until layout has placed the node, and then Offset.Unspecified
            // is returned instead of a position.
            0 -> return run { (target as AnchorNode).coordinatesState.value?.positionInRoot() ?: Offset.Unspecified }
            1 -> return run {
                (target as ActionHandler?)?.handle()
                Unit
            }
            2 -> return run { (target as (MessagesAction) -> Unit).invoke(MessagesAction.Primary) }
            // The State is read once, so the holder keeps the callback current at this moment and
            // not later updates.
            3 -> return run { CallbackHolder((target as State<(Any?) -> Unit>).value) }
            4 -> return run {
                val registry = target as ProviderRegistry
                // Concatenates each provider's results in list order, then empties the list so a
                // second call returns an empty list; if a provider throws, the list is left as it
                // was.
                val combined = ArrayList<Any?>().apply { registry.secondaryProviders.forEach { addAll(it()) } }
                registry.secondaryProviders = emptyList()
                combined
            }
            5 -> return run {
                val company = target as Company
                val provider = StoreViewModelProvider(
                    company.viewModelStore,
                    AppViewModelFactory.Holder.INSTANCE,
                    company.defaultViewModelCreationExtras,
                )
                val modelClass = CompanyViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key matches the default-key format androidx ViewModelProvider derives from a
                // class name.
                provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
            }
            6 -> return run { (target as AccountFragment).startActivityForResult(Intent(Intent(target.activity, LoginActivity::class.java)), 200) }
            7 -> return run {
                ActivityUtils.prepare(target as EditAccountEmailActivity)
                Unit
            }
            8 -> return run {
                val selectMap = (target as FilterFragment).selectMap
                // Starts with an empty item list and the fragment's current selectMap.
                MultiSelectionAdapter(0).also { it.selectMap = selectMap; it.items = ArrayList() }
            }
            9 -> return run {
                val fragment = target as CloseJobsFragment
                fragment.updateJobStatus(fragment.closeJobsViewModel.getSelectedJobId(), false)
                Unit
            }
            else -> return run {
                (target as PauseJobsFragment).pauseJobProcessViewModel.openJobPauseProcess()
                Unit
            }
        }
    }
}
