package app.talent.ui

import android.view.View
import app.talent.listeners.TalentActionListener
import com.lanvavio.zenvovan.dto.response.TalentDataList

/**
 * The action button of a talent card: send the talent a message.
 */
class TalentActionClickListener(
    private val clickCallback: TalentActionListener,
    private val position: Int,
    private val talent: TalentDataList
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickCallback.onMessageClick(talent.m_id.toString(), talent.resume_id)
    }
}
