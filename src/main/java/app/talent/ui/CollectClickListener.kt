/*
 * Decides whether the tapped talent is already in selectedIds and reports a collect click
 * accordingly. The result is written into a shared Ref.BooleanRef, so the caller can read it after
 * onClick. On a match the callback gets an empty resume id and true; otherwise it gets the
 * talent's resume_id and false.
 */
package app.talent.ui

import android.view.View
import app.talent.listeners.TalentActionListener
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.dto.response.TalentDataList
import kotlin.jvm.internal.Ref

class CollectClickListener(
    private val selectedIds: ArrayList<Int?>,
    private val talent: TalentDataList,
    private val resultFlag: Ref.BooleanRef,
    private val clickCallback: TalentActionListener,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val collectList = TalentMenuStore.talentIds
        // When TalentMenuStore.talentIds is empty the loop is skipped and resultFlag is set
        // to false.
        if (collectList.size > 0) {
            // Each non-matching entry resets the flag and a match breaks out, so the flag ends
            // true only if some entry matched. For example, with selectedIds [null, 5] and m_id 5
            // it ends true. If selectedIds is empty, the loop never runs and the flag keeps its
            // earlier value.
            for (i in 0 until selectedIds.size) {
                val m_id = talent.m_id
                val collectId = selectedIds[i]
                if (collectId != null && m_id == collectId) {
                    resultFlag.element = true
                    break
                } else {
                    resultFlag.element = false
                }
            }
        } else {
            resultFlag.element = false
        }
        if (resultFlag.element) {
            clickCallback.onCollectClick(
                position,
                talent.m_id.toString(),
                "",
                talent.collect_click_style,
                true
            )
        } else {
            clickCallback.onCollectClick(
                position,
                talent.m_id.toString(),
                talent.resume_id,
                talent.collect_click_style,
                false
            )
        }
    }
}
