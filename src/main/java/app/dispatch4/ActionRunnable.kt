/*
 * Bundles four no-argument actions behind one function object. Kind picks the action, and target
 * and extra are cast to the types each branch needs; every branch returns Unit.
 */
package app.dispatch4

import android.view.ViewGroup
import app.common.BrowserLauncher
import app.selection.SelectionHolder
import app.selection.SelectionItem
import app.vallaria.ui.ContactActionHandler
import app.vallaria.ui.VallaRiaFragment
import com.lanvavio.zenvovan.dto.response.TalentsResumeDataList

// Shared no-argument callback; kind selects which action runs.
class ActionRunnable(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val params = target as ViewGroup.LayoutParams
                // Undoes ActionFunction kind 0 by collapsing the keyboard spacer to zero height;
                // assigning the params back to the view makes it apply the new height.
                params.height = 0
                (extra as MessageFragment).binding.keyboardSpacer.layoutParams = params
            }
            1 -> (target as SelectionHolder).callback(extra as SelectionItem)
            2 -> {
                val unlock = (target as ContactActionHandler).unlockCallback
                // Nothing happens when no unlock callback is set.
                if (unlock != null) {
                    val check = extra as ContactActionHandler.CheckContactInfo
                    unlock.onUnlock(check.type, check.urlType, check.url, check.talentId, check.jobId)
                }
            }
            else -> {
                // requireContext throws if the fragment is not attached.
                val context = (target as VallaRiaFragment).requireContext()
                val ad = extra as TalentsResumeDataList
                BrowserLauncher.openUrl(context, ad.adProps.adUrl)
            }
        }
        return Unit
    }
}
