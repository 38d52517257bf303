/*
 * Shows a screen for closing a job because someone was hired through the service. The user picks
 * how long the hire took from six day buttons and can edit a randomly prefilled thank-you message.
 * Both values are written into a view model obtained with sharedViewModel, so the hosting
 * activity's other screens can see them. After each day selection, and once at setup, the send
 * button's enabled state is copied from viewModel.isCanSendReasonBy518. Tapping send calls
 * closeJobByReportExact and pops back on success.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.FragmentCloseJobBy518FindBinding
import com.lanvavio.zenvovan.view.base.ViewBindingBaseFragment
import com.lanvavio.zenvovan.view.utils.TextLimitEditSetting
import com.lanvavio.zenvovan.view.utils.TextLimitEditTextFacadeImpl
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CloseJobBy518FindFragment :
    ViewBindingBaseFragment<FragmentCloseJobBy518FindBinding>() {

    /**
     * Ordered map from each day option to its button, filled in onViewCreated;
     * updateSelectedDayCount must not run before that, since reading an unset lateinit throws.
     * NONE has no entry, so selecting it leaves every button unselected.
     */
    private lateinit var dayCountViewMap: LinkedHashMap<DayType, TextView>

    /**
     * dayCount 為天數字串，NONE 表示尚未選擇
     */
    enum class DayType(val dayCount: String){
        THREE_DAY("3"),
        ONE_WEEK("7"),
        TWO_WEEK("14"),
        THREE_WEEK("21"),
        ONE_MONTH("30"),
        NOT_SURE("0"),
        NONE("")
    }

    //region 延遲加載
    private val viewModelLazy by sharedViewModel<CloseJobsReasonViewModel>()
    /**
     * Delegates to the Koin sharedViewModel delegate, so this fragment uses the activity-scoped
     * instance rather than one of its own.
     */
    private val viewModel get() = viewModelLazy

    /**
     * 管理 EditText 文字數量限制
     */
    private val textLimitFacadeLazy = lazy {
        // Built only on first access of value, which needs an attached activity because
        // requireActivity throws otherwise.
        TextLimitEditTextFacadeImpl(requireActivity())
    }

    //endregion

    //region 資料定義

    /**
     * 感謝文案，畫面開啟時隨機挑一則作為預設輸入內容
     */
    companion object {
        /**
         * One entry is drawn with random() each time the view is created, so reopening the screen
         * can show a different default.
         */
        val thankMessages = listOf(
            "518熊班找人才真的快！謝謝518熊班。已找到人才，謝謝。",
            "己經透過518熊班找到適合的人選，目前人才適應中！",
            "透過518熊班找到工作夥伴了！",
            "快速找到人才！超棒！",
            "大量人才可挑選，很棒！",
            "很快就有人來應徵，比平面媒體效果好",
            "找人真的比其他家快很多!!",
            "518熊班讓我們很快找到適合的人才，謝謝518熊班!!",
            "找到人嘍！謝拉～",
            "非常謝謝518熊班的幫忙，讓我找到好人才！",
            "已經透過貴站找到合適人選了，非常感謝",
            "這個平台真的不錯，詢問度蠻高的！",
            "我們已在518熊班找到合適的人才",
            "快的不可思議啊！已經找到人了～",
            "人才已錄取了，感謝！",
            "求職者人數過多，已從中挑選適合人才",
            "感謝518熊班人才眾多讓公司快速順利找到人才。感恩！",
            "沒幾天就找到人了，謝謝",
            "謝謝518熊班~真的很快就找到人才了~",
            "518熊班找人才效率真快",
            "找到合適人才了謝謝!!!",
            "謝謝你們的幫忙找到人了！",
            "謝謝518熊班",
            "感謝518熊班帶給企業的便利性",
            "有518熊班真好，讚讚！",
        )
    }
    //endregion

    //region 初始化
    override fun reloadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dayCountViewMap = linkedMapOf(
            DayType.THREE_DAY to binding.buttonThreeDay,
            DayType.ONE_WEEK to binding.buttonOneWeek,
            DayType.TWO_WEEK to binding.buttonTwoWeek,
            DayType.THREE_WEEK to binding.buttonThreeWeek,
            DayType.ONE_MONTH to binding.buttonOneMonth,
            DayType.NOT_SURE to binding.buttonNotSure,
        )
        viewModel.selectDayCount = DayType.NONE
        // Resets the shared selection and styles all six buttons as unselected, so a choice from
        // an earlier visit is not kept.
        updateSelectedDayCount(DayType.NONE)
        dayCountViewMap.forEach { entry ->
            entry.value.setOnClickListener { updateSelectedDayCount(entry.key) }
        }
        val defaultInputText = CloseJobBy518FindFragment.thankMessages.random()
        // Stored before the listener is attached, so the view model already holds a message even
        // if the user never edits it.
        viewModel.thankMessage = defaultInputText
        val textLimitFacade = textLimitFacadeLazy.value
        // Every edit of the message is passed on, so the send button sends what the user typed.
        textLimitFacade.textChangeListener = { viewModel.thankMessage = it }
        textLimitFacade.applySetting(
            TextLimitEditSetting(
                hintText = this@CloseJobBy518FindFragment.getString(R.string.please_input_content),
                defaultText = defaultInputText
            )
        )
        updateSendButtonState()
        binding.closeJobsBottomSheetHeaderImgCancel.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.buttonCloseJobBottomButton.setOnClickListener {
            // Re-checks the flag at tap time rather than relying only on the button's enabled
            // state.
            if (!viewModel.isCanSendReasonBy518) {
                return@setOnClickListener
            }
            // The error callback is empty, so on failure the screen simply stays open.
            viewModel.closeJobByReportExact(onSuccess = { _ ->
                findNavController().popBackStack()
            }, onError = { })
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCloseJobBy518FindBinding
        get() = FragmentCloseJobBy518FindBinding::inflate
    //endregion

    //region 其他方法

    /**
     * 被選取的天數套用選取樣式，其餘套用未選取樣式
     */
    private fun updateSelectedDayCount(type:DayType){
        // Stored first so updateSendButtonState at the end reads the new choice. For example,
        // ONE_WEEK gives only buttonOneWeek the selected colour and background, and the other five
        // are reset.
        viewModel.selectDayCount = type
        dayCountViewMap.forEach {
            if (it.key == type) {
                it.value.setTextColor(ContextCompat.getColor(requireContext(), R.color.gantBgColor))
                it.value.setBackgroundResource(R.drawable.gant_tag_btn_selected)
            }else{
                it.value.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.gantTextGrayColor3)
                )
                it.value.setBackgroundResource(R.drawable.gant_tag_btn_unselect_bg)
            }
        }
        updateSendButtonState()
    }

    private fun updateSendButtonState(){
        val isEnable = viewModel.isCanSendReasonBy518
        // The button only reflects the flag as of the last call; message edits do not trigger this
        // refresh.
        binding.buttonCloseJobBottomButton.isEnabled = isEnable
    }
    //endregion
}
