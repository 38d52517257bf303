package app.talent.ui

import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import com.lanvavio.zenvovan.databinding.ItemTalentListAdBannerBinding
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Row of an ad banner in the talent list.
 */
class ViewHolderBinding(val binding: ItemTalentListAdBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /** Counts a tap on the banner as an analytics event. */
    fun processEventTrack() {
        AnalyticsTracker.track(
            FirebaseAnalytics.getInstance(binding.root.context), "click_ad_banner", "screen", "talent_list"
        )
    }
}
