package app.talent.ui

import androidx.recyclerview.widget.RecyclerView
import app.common.openUrlSafely
import com.lanvavio.zenvovan.databinding.ItemTalentListAdBannerBinding

/**
 * Row of an ad banner in the talent list.
 */
class ViewHolderBinding(val binding: ItemTalentListAdBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /** A tap on the banner opens its link. */
    fun processEventTrack(url: String) {
        binding.root.context.openUrlSafely(url)
    }
}
