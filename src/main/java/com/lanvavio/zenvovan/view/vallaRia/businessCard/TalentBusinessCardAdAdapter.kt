/*
 * An adapter for the text-only ad block of the talent business card. Each holder is built on
 * ItemResumeAdBlockOnlyTextBinding, and bind pushes one TalentAd's content and button text into
 * the adBannerOnlyText view, which also receives the tap listener.
 */
package com.lanvavio.zenvovan.view.vallaRia.businessCard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemResumeAdBlockOnlyTextBinding

class TalentBusinessCardAdAdapter : TalentBusinessCardFrameAdapter<TalentBusinessCardAdAdapter.TalentAd>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TalentBusinessCardAdViewHolder(ItemResumeAdBlockOnlyTextBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    data class TalentAd(
        val content: String,
        val button: String,
        val actionUrl: String
    )

    class TalentBusinessCardAdViewHolder(
        private val binding: ItemResumeAdBlockOnlyTextBinding
    ) : TalentBusinessCardFrameViewHolder<TalentAd>(binding.root) {

        override fun bind(data: TalentAd) {
            binding.adBannerOnlyText.apply {
                val content = data.content
                val button = data.button
                // The banner is hidden only when both strings are empty; content "" with a
                // non-empty button still shows it.
                visibility = if (content.isNotEmpty() || button.isNotEmpty()) View.VISIBLE else View.GONE
                setContent(content, button)
                setAdBannerOnlyTextClickListener {
                    // A tap opens nothing; data.actionUrl is not routed.
                }
            }
        }
    }
}
