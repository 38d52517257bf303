/*
 * Shows a close-job screen where the user picks one of six day-count buttons and edits a prefilled
 * thank-you message, then sends the reason through the shared view model. onViewCreated builds the
 * day-count button map and resets the selection to NONE. It then wires the click listeners, fills
 * the message and hooks up the close image and the send button. selectDayCount stores the choice
 * in the view model, restyles every button and refreshes the send button's enabled state.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob

import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import ui.base.BaseBindingFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import app.view.setOnDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.lanvavio.zenvovan.databinding.FragmentCloseJobBy518FindBinding

class CloseJobReasonFragment : BaseBindingFragment2<FragmentCloseJobBy518FindBinding>() {

    companion object {
        /**
         * Canned thank-you messages; one is chosen at random on each view creation to prefill the
         * edit box.
         */
        val THANK_MESSAGES: List<String> = listOf(
            "樂業網找人才真的快！謝謝樂業網。已找到人才，謝謝。",
            "己經透過樂業網找到適合的人選，目前人才適應中！",
            "透過樂業網找到工作夥伴了！",
            "快速找到人才！超棒！",
            "大量人才可挑選，很棒！",
            "很快就有人來應徵，比平面媒體效果好",
            "找人真的比其他家快很多!!",
            "樂業網讓我們很快找到適合的人才，謝謝樂業網!!",
            "找到人嘍！謝拉～",
            "非常謝謝樂業網的幫忙，讓我找到好人才！",
            "已經透過貴站找到合適人選了，非常感謝",
            "這個平台真的不錯，詢問度蠻高的！",
            "我們已在樂業網找到合適的人才",
            "快的不可思議啊！已經找到人了～",
            "人才已錄取了，感謝！",
            "求職者人數過多，已從中挑選適合人才",
            "感謝樂業網人才眾多讓公司快速順利找到人才。感恩！",
            "沒幾天就找到人了，謝謝",
            "謝謝樂業網~真的很快就找到人才了~",
            "樂業網找人才效率真快",
            "找到合適人才了謝謝!!!",
            "謝謝你們的幫忙找到人了！", "謝謝樂業網",
            "感謝樂業網帶給企業的便利性",
            "有樂業網真好，讚讚！"
        )
    }

    /**
     * Insertion-ordered map from each selectable DayCount to its button, built in onViewCreated,
     * so reading it earlier throws. NONE has no entry, so selecting it leaves every button styled
     * off.
     */
    lateinit var dayCountViewMap: LinkedHashMap<DayCount, TextView>

    enum class DayCount(val dayCount: String) {
        THREE_DAY("3"),
        ONE_WEEK("7"),
        TWO_WEEK("14"),
        THREE_WEEK("21"),
        ONE_MONTH("30"),
        NOT_SURE("0"),
        NONE("");
    }

    /**
     * Activity-scoped, so the selection and message written here are shared with other fragments
     * of the same activity.
     */
    val viewModel: CloseJobsReasonViewModel by activityViewModel()

    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentCloseJobBy518FindBinding = { inflater, container, attach -> FragmentCloseJobBy518FindBinding.inflate(inflater, container!!, attach) }

    override fun clearState() {/*do nothing*/
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dayCountViewMap = linkedMapOf(
            DayCount.THREE_DAY to binding!!.button1,
            DayCount.ONE_WEEK to binding!!.button2,
            DayCount.TWO_WEEK to binding!!.button3,
            DayCount.THREE_WEEK to binding!!.button4,
            DayCount.ONE_MONTH to binding!!.button5,
            DayCount.NOT_SURE to binding!!.button6
        )

        // Reset on every view creation, so a recreated view starts with nothing highlighted even
        // if the view model held an earlier choice; dayCountViewMap must already be built because
        // selectDayCount walks it.
        viewModel.selectDayCount = DayCount.NONE
        selectDayCount(DayCount.NONE)

        for ((dayCount, textView) in dayCountViewMap) {
            // Each lambda captures its own entry's dayCount, so button3 always selects TWO_WEEK.
            textView.setOnDebouncedClickListener { selectDayCount(dayCount) }
        }

        // A random message is picked on each view creation and stored in the view model; it fills
        // the message box, which btnSend sends as it then reads.
        val message = THANK_MESSAGES.random()
        viewModel.thankMessage = message

        binding!!.commonEditText.hint.text = getString(R.string.close_job_thank_message_hint)
        binding!!.commonEditText.et.setText(message)

        // Re-checks the send button after thankMessage is stored, since the earlier check inside
        // selectDayCount ran before it was set.
        updateSendButton()

        // Leaves via nextPage with ReasonType.NONE without sending anything.
        binding!!.imageView.setOnDebouncedClickListener { viewModel.nextPage(CloseJobReasonFragment2.ReasonType.NONE) }
        binding!!.button.setOnDebouncedClickListener {
            // Reads the edit box at click time, replacing the random message, so the user's edits
            // are what gets sent.
            viewModel.thankMessage = binding!!.commonEditText.et.text.toString()
            // Sends a single BEAR reason with an empty completion callback.
            viewModel.sendReason(arrayOf(CloseJobReasonFragment2.ReasonType.BEAR)) {}
        }
    }

    /**
     * For example, selectDayCount(ONE_WEEK) gives button2 the on colour and background and the
     * other five buttons the off style.
     */
    fun selectDayCount(dayCount: DayCount) {
        viewModel.selectDayCount = dayCount
        for ((selectDayCount, textView) in dayCountViewMap) {
            if (selectDayCount == dayCount) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_filter_on))
                textView.setBackgroundResource(R.drawable.bg_close_job_day_count_on)
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_filter_off))
                textView.setBackgroundResource(R.drawable.bg_close_job_day_count_off)
            }
        }
        updateSendButton()
    }

    fun updateSendButton() {
        // Enabled state comes entirely from the view model's check; it is refreshed after
        // selection changes, not on text edits.
        binding!!.button.isEnabled = viewModel.isCanSendReasonBy518()
    }
}
