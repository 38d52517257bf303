package app.talent.ui

import android.view.View
import app.talent.listeners.TalentActionListener
import com.lanvavio.zenvovan.dto.response.TalentDataList
import kotlin.jvm.internal.Ref

/**
 * The heart of a talent card: a talent whose id is in favoriteIds is uncollected, any other is
 * collected. state keeps the last answer for this bound card.
 */
class FavoriteClickListener(
    private val favoriteIds: ArrayList<Int>,
    private val talent: TalentDataList,
    private val state: Ref.ObjectRef<Any?>,
    private val clickCallback: TalentActionListener,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val collected = talent.m_id != 0 && favoriteIds.contains(talent.m_id)
        state.element = collected
        clickCallback.onCollectClick(
            talent.m_id.toString(),
            if (collected) "" else talent.resume_id,
            collected
        )
    }
}
