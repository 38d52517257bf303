/*
 * Handles the collect button on a talent row, and only type 0 does anything. It checks whether the
 * applicant's m_id is already in TalentMenuStore.talentIds. It then passes that result, with the
 * talent id, resume id and collect_click_style, to the holder's listener through toggleCollect.
 */
package app.cydevex.list

import android.view.View
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsDataList
import app.talent.state.TalentMenuStore

internal class CollectOrFilterClickListener(private val position: Int, private val type: Int, private val holder: Any?, private val `object`: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any other type makes the click do nothing.
        if (type == 0) {
            //收藏
            val applyTalentsDataList = `object` as ApplyTalentsDataList

            var action = ""
            //檢測當前是否已經收藏
            val talentIds = TalentMenuStore.talentIds
            val m_id = applyTalentsDataList.m_id
            // A match sets action to "view", which becomes the already-collected flag passed to
            // toggleCollect below.
            for (temp in talentIds) {
                if (m_id == temp) {
                    action = "view"
                    break
                }
            }

            val value = applyTalentsDataList.m_id.toString()
            //已收藏時不傳簡歷 ID
            val resume_id = if (action == "view") "" else applyTalentsDataList.resume_id
            val style = applyTalentsDataList.collect_click_style
            (holder as TalentViewHolder).onClickCallback.toggleCollect(position, value, resume_id, style, action == "view")
        }
    }
}
