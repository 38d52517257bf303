/*
 * Holds one talent row's binding and the shared TalentActionListener, which the row's click
 * listeners reach through onClickCallback. The quick-recruit label is built once per holder from
 * its layout. setActionState switches the action button between its read and unread look.
 */
package app.cydevex.list

import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import androidx.core.content.ContextCompat
import app.ui.binding.ApplyTalentItemBinding
import app.talent.ui.TalentViewHolder.QuickRecruitLabel
import app.cydevex.actions.TalentActionListener
class TalentViewHolder(internal val binding: ApplyTalentItemBinding, internal val onClickCallback: TalentActionListener) : RecyclerView.ViewHolder(binding.root) {
    internal val tagLayout: QuickRecruitLabel

    init {
        tagLayout = QuickRecruitLabel(binding.quickRecruitTagLL)
    }

    /**
     * Read rows get the tags colour, the view-resume text and a plain outline, while unread rows
     * get green text and a green outline. This runs on every bind and again when the resume button
     * is tapped.
     */
    internal fun setActionState(is_readed: Boolean) {
        val context = binding.collectBtn.context

        binding.collectBtn.run {
            if (is_readed) {
                setTextColor(ContextCompat.getColor(context, R.color.tags))
                text = context.getString(R.string.view_resume_talentlist)//設定已讀字串
                setBackgroundResource(R.drawable.bg_shape_retangle_shadow_line)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.main_green))
                text = context.getString(R.string.applyer_item7_talentlist)
                setBackgroundResource(R.drawable.bg_shape_retangle_shadow_line_green)
            }
        }
    }
}
