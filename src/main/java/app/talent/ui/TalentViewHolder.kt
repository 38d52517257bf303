package app.talent.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ItemDetailBinding

/**
 * Row of one talent card in TalentListAdapter; pager is the talent tab's pager the row sits in.
 */
class TalentViewHolder(val binding: ItemDetailBinding, val pager: ViewPager2?) :
    RecyclerView.ViewHolder(binding.root) {

    /** The "quick recruit" label of the card. */
    val quickRecruitLabel = QuickRecruitLabel(binding.quickRecruitText)

    /** Shows the label only for a quick-recruit talent. */
    class QuickRecruitLabel(private val label: View) {
        fun update(isQuickRecruitTalent: Boolean) {
            label.visibility = if (isQuickRecruitTalent) View.VISIBLE else View.GONE
        }
    }
}
