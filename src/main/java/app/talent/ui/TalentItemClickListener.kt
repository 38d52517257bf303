/*
 * Handles a tap on a talent card. It switches the name and time text to regular weight and records
 * the talent as read in the background. It then routes on the talent's list_click_style to a
 * callback method or a dialog.
 */
package app.talent.ui

import android.graphics.Typeface
import android.view.View
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.TalentDataList
import android.os.AsyncTask
import app.common.showNoOpenJobDialog
import app.common.showUnpaidDialog
import app.talent.listeners.TalentActionListener
import app.talent.state.TalentReadTask
import app.ui.binding.ItemDetailBinding

class TalentItemClickListener(
    val binding: ItemDetailBinding,
    val talent: TalentDataList,
    val callback: TalentActionListener,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // display readed title (light writing)
        binding.tagText.setTypeface(Typeface.DEFAULT)
        binding.timeText.setTypeface(Typeface.DEFAULT)

        /**
         * 更新歷史紀錄
         */
        AsyncTask.execute(TalentReadTask(talent.m_id.toString()))
        val talentId = talent.m_id.toString()
        val resumeId = talent.resume_id
        val style = talent.list_click_style

        // Only the strings "0" to "4" act here. Any other style leaves just the restyling and the
        // read record.
        when (style) {
            "0" -> callback.onViewResumeClick(position, talentId, resumeId)

            "1" -> callback.onClickStyleOne()

            "2" -> callback.activity.let {
                showUnpaidDialog(it, it.getString(R.string.talent_url_memo))
            }

            "3" -> callback.onClickStyleThree()
            "4" -> showNoOpenJobDialog(callback.activity)
        }
    }
}
