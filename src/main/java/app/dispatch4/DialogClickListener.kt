/*
 * One listener class serves several screens. The kind given at construction picks a branch, and
 * that branch casts target to the type it expects, so a kind paired with the wrong target throws
 * ClassCastException on click. Kinds 0 to 3 are matched explicitly, and any other value falls to
 * the jobs branch.
 */
package app.dispatch4

import analytics.AnalyticsTracker
import android.view.View
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import app.dialog.AdBannerState
import app.talent.CollectTalentFragment

class DialogClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MessageListFragment
                // Filters are reset and the panel hidden first, so applyFilters runs on the
                // cleared state.
                fragment.resetFilters()
                fragment.setFilterVisible(false)
                fragment.applyFilters()
            }
            1 -> {
                val activity = target as MessagesActivity
                activity.finish()
            }
            2 -> {
                val fragment = target as CollectTalentFragment
                fragment.binding.hintBanner.visibility = View.GONE
            }
            3 -> {
                val state = target as AdBannerState
                // dialog may be null, and then the safe call makes the click do nothing.
                state.dialog?.dismiss()
            }
            else -> {
                val fragment = target as JobsOnlineFragment
                // The click is logged before the request to refresh all open jobs is made.
                AnalyticsTracker.logEvent(fragment.trackerContext(), "click_renew", "screen", "job")
                fragment.viewModel.getUpdateAllOpenJobs()
            }
        }
    }
}
