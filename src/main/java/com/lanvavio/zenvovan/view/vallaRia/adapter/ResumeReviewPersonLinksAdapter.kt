/*
 * Shows each TalentPersonLinks entry as an icon whose image VallaRiaPersonBaseInfoFactory picks by
 * linkType. Tapping the icon hands the entry and its UI info to the TalentBaseInfoCallBack given
 * at construction, which shows a link dialog. The caller fills links.
 */
package com.lanvavio.zenvovan.view.vallaRia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemResumePersonLinkBinding
import com.lanvavio.zenvovan.view.vallaRia.businessCard.TalentBaseInfoCallBack
import com.lanvavio.zenvovan.view.vallaRia.businessCard.data.TalentPersonLinks
import com.lanvavio.zenvovan.view.vallaRia.factory.VallaRiaPersonBaseInfoFactory

class ResumeReviewPersonLinksAdapter(private val talentBaseInfoCallback: TalentBaseInfoCallBack) : RecyclerView.Adapter<ResumeReviewPersonLinksViewHolder>() {
    val links = ArrayList<TalentPersonLinks>()
    override fun getItemCount(): Int {
        return links.size
    }

    override fun onBindViewHolder(holder: ResumeReviewPersonLinksViewHolder, position: Int) {
        // A position past the end of links returns early without touching the holder.
        val item = links.getOrNull(position) ?: return
        val uiInfo = VallaRiaPersonBaseInfoFactory.getPersonLinkUIInfo(linkType = item.linkType)
        holder.icon.apply {
            setImageResource(uiInfo.imageRes)
            // Set again on every bind, so the click reports the item and uiInfo of this bind
            // rather than of an earlier item the recycled icon showed.
            setSafeClick {
                talentBaseInfoCallback.showLinkDialog(item, uiInfo)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ResumeReviewPersonLinksViewHolder {
        return ResumeReviewPersonLinksViewHolder(ItemResumePersonLinkBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

}
