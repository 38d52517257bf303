/*
 * Serves as a shared zero-argument function whose result depends on kind: kinds 0 and 2 return a
 * ViewModel, kind 4 returns true, kind 6 returns a Boolean read from the launching intent, and the
 * rest perform a side effect and return Unit. target is cast per kind, so a mismatched pairing
 * throws ClassCastException when invoked.
 */
package app.ui.handlers

import androidx.lifecycle.ViewModelProvider
import app.common.BrowserLauncher
import app.importer.ImportDialogListener
import app.jobform.JobFormController
import app.messages.actions.MultiActionFunction0
import app.renewal.RenewalReminderSheet
import app.viewmodel.ViewModelFactory
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.languageMenu.LanguageMenu
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.viewModel.languageMenu.LanguageMenuViewModel
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel

/**
 * Function shared by several screens; [kind] selects what is produced or done for [target].
 */
class FactoryInvoker(
    val kind: Int,
    val target: Any
): Function0<Any?> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // ViewModelProvider.get returns the instance already held in the menu's
                // ViewModelStore if one exists, so repeated calls share one LanguageMenuViewModel
                // created through the shared factory.
                return ViewModelProvider(
                    (target as LanguageMenu).viewModelStore, ViewModelFactory.Holder.instance, (target as LanguageMenu).defaultViewModelCreationExtras
                ).get(LanguageMenuViewModel::class.java)
            }
            1 -> {
                (target as MessageEditActivity).onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            2 -> {
                return ViewModelProvider(
                    (target as NotificationCenterListActivity).viewModelStore, ViewModelFactory.Holder.instance, (target as NotificationCenterListActivity).defaultViewModelCreationExtras
                ).get(NotificationCenterViewModel::class.java)
            }
            3 -> {
                // Open the renewal page and close the sheet
                val url = (
                        ((target as RenewalReminderSheet).arguments)?.getString("renewal_url") ?: "")
                // A missing renewal_url argument yields an empty URL; the browser is opened only
                // while the sheet has a context, but r() runs in both cases.
                target.context?.let { BrowserLauncher.openInAppUrl(it, url) }
                (target as RenewalReminderSheet).r()
                return Unit
            }
            4 -> {
                (target as JobFormController).submitState.d(true)
                return true
            }
            5 -> {
                (target as MultiActionFunction0).invoke()
                return Unit
            }
            6 -> {
                // Evaluates to false both when the intent has no extras and, through
                // Bundle.getBoolean, when isCloneJob is absent.
                return (target as JobActivity).intent.extras?.let {
                    it.getBoolean("isCloneJob")
                } ?: false
            }
            else -> {
                (target as ImportDialogListener).importStateEnabled = false
                return Unit
            }
        }
    }
}
