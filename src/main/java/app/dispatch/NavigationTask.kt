/*
 * Wraps twelve actions as a zero-argument function chosen by caseIndex, each casting target to the
 * type it needs; some return a built object or value, others run a navigation or view-model side
 * effect. Any index outside 0 to 10, including negatives, falls to the last branch.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.viewModel.messages.MessagesAction
import factory.ScreenFactory
import filter.FilterFragment
import image.ProviderRegistry
import layout.ItemSource
import resume.ResumeController
import resume.ResumePresenter
import screen.MainScreen
import selection.SelectionAdapter
import ui.PanelState

class NavigationTask(@JvmField val caseIndex: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return run { (target as AnchorNode).anchorOffset }
            1 -> return run { (target as (MessagesAction) -> Unit).invoke(MessagesAction.Secondary) }
            2 -> return run {
                val registry = target as ProviderRegistry
                // Same flatten-then-clear as the secondary list in ActionCallback: a second call
                // returns an empty list until providers are set again.
                val combined = ArrayList<Any?>().apply { registry.primaryProviders.forEach { addAll(it()) } }
                registry.primaryProviders = emptyList()
                combined
            }
            3 -> return run {
                val activity = target as NotificationCenterListActivity
                val intent = Intent(activity, LoginActivity::class.java)
                activity.loginLauncher.launch(intent)
            }
            4 -> return run {
                // Result code 300 comes with an empty intent; a null target skips both setResult
                // and finish.
                val returnIntent = Intent()
                (target as Activity?)?.setResult(300, returnIntent)
                (target as Activity?)?.finish()
            }
            5 -> return run {
                (target as PanelState).controller.onAction()
                // This branch reports true every time its action returns.
                true
            }
            6 -> return run { ScreenFactory(target as MainScreen) }
            7 -> return run {
                val controller = target as ResumeController
                ResumePresenter(controller.resumeData, controller.resumeKind)
            }
            8 -> return run {
                (target as DeferredAction).invoke()
                Unit
            }
            9 -> return run {
                val selectMap = (target as FilterFragment).selectMap
                // Starts with an empty item list and the fragment's current selectMap.
                SelectionAdapter(0).also { value ->
                    value.selectMap = selectMap
                    value.items = ArrayList()
                    value.keyword = ""
                }
            }
            10 -> return run {
                // The bare cast smart-casts target, so the calls below need no further cast; a
                // wrong type throws here.
                target as CloseJobsFragment
                target.closeJobsViewModel.setOpenJobs(
                    target.closeJobsViewModel.getSelectedJobId(),
                    "1",
                )
                Unit
            }
            else -> return run { (target as ItemSource).current() }
        }
    }
}
