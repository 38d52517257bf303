/*
 * Handles filter-related clicks, choosing the branch by kind and casting target to the matching
 * type. The branches toggle a message filter panel, open an external page through ACTION_VIEW,
 * hide the keyboard, or retry a failed load from an empty page. A target of the wrong type throws
 * ClassCastException.
 */
package app.dispatch4

import android.content.Intent
import android.net.Uri
import android.view.View
import analytics.AnalyticsTracker
import app.collections.ListUtils
import app.talent.RecommendTalentFragment
import app.zenvovan.listeners.FooterViewHolder
import empty.page.EmptyPageViewHolder

class FilterClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = target as MessageFragment
                // While the panel is hidden, the click records the job ids selected at opening and
                // then shows it; while it is shown, the click applies the job filter instead.
                if (f.binding.filterContainer.filterPanel.visibility == View.GONE) {
                    AnalyticsTracker.trackEvent(f.requireContext(), "click_filter_joblist", "screen", "message")
                    f.initialJobIds = ListUtils.toIdList(f.selectedJobs)
                    // A visible network banner triggers a fresh search before the panel opens.
                    if (f.binding.networkBanner.visibility == View.VISIBLE) f.applySearch()
                    f.binding.filterContainer.filterPanel.visibility = View.VISIBLE
                    f.updateStatusIcon()
                } else {
                    f.applyJobFilter(true)
                }
            }
            1 -> {
                target as FooterViewHolder
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("https://www.facebook.com/jobsite.example")
                target.itemView.context.startActivity(intent)
            }
            2 -> {
                RecommendTalentFragment.Companion
                val a = target as RecommendTalentFragment
                a.hideKeyboard()
            }
            else -> {
                target as EmptyPageViewHolder
                // retryTask may be null, and then the click does nothing.
                target.retryTask?.retry()
            }
        }
    }
}
