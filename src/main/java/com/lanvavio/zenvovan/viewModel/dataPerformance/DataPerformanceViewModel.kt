/*
 * Loads job recruitment statistics from the repository and turns them into one screen state for an
 * effectiveness chart. getJobRecruitment fetches on the io scheduler, delivers on the main thread
 * and toggles a loading mask around the call. Each response body goes through
 * updateJobRecruitmentResult, which abbreviates the totals and, via calculateCharData, writes
 * chart axes, percentages, dates and page count. setTotalCountStatus and
 * updateStatusWhenScreenInit write other fields of the same MutableStateFlow, and blockPayLink is
 * derived from it.
 */
package com.lanvavio.zenvovan.viewModel.dataPerformance

import androidx.lifecycle.viewModelScope
import com.lanvavio.zenvovan.model.data.callApiParameter.GetJobRecruitmentParameter
import com.lanvavio.zenvovan.model.data.callApiResult.job.GetJobRecruitmentData
import com.lanvavio.zenvovan.model.data.callApiResult.job.GetJobRecruitmentResult
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobRecruitmentResult
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import job.effectiveness.JobEffectivenessScreenState
import job.effectiveness.RangeTotalCountData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.round
import kotlin.math.roundToInt

class DataPerformanceViewModel(private val jobsRepository: JobsRepository) : BaseViewModel() {

    companion object {
        /**
         * The page count in calculateCharData is the ceiling of result count over this value: 15
         * results give 15 / 7 = 2 with remainder 1, so 3 pages.
         */
        const val CHART_ITEMS_PER_PAGE = 7

    }

    private val _jobEffectivenessScreenState = MutableStateFlow(JobEffectivenessScreenState())
    val jobEffectivenessScreenState: StateFlow<JobEffectivenessScreenState> =
        _jobEffectivenessScreenState.asStateFlow()

    // Blocked during the initial status or when the loaded result reports a logged-out user
    val blockPayLink: StateFlow<Boolean> = jobEffectivenessScreenState
        .map { state -> state.isTestAccount || state.jobRecruitmentResultData?.isLogin == false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * A null or empty result list returns early, so chart fields keep whatever the previous load
     * wrote.
     */
    private fun calculateCharData(data: GetJobRecruitmentData?) {
        val validResults: List<JobRecruitmentResult> = data?.resultList ?: emptyList()
        if (validResults.isNotEmpty()) {
            val totalCount = data?.resultList?.size ?: 0
            val maxPageCount = totalCount / CHART_ITEMS_PER_PAGE
            val pageCount = if (validResults.size % CHART_ITEMS_PER_PAGE > 0) maxPageCount + 1 else maxPageCount
            // An unparseable views value counts as 4 when picking the axis maximum but as 0 in
            // viewNumbers, and the maximum never drops below 4.
            val maxViews = validResults.maxOfOrNull { it.views.toIntOrNull() ?: 4 }
                ?.coerceAtLeast(4) ?: 4
            val maxValues = validResults.mapIndexed { _, value ->
                (value.apply.toIntOrNull() ?: 4).coerceAtLeast(4)
            }
            val maxChats = validResults.mapIndexed { _, value ->
                (value.chat.toIntOrNull() ?: 4).coerceAtLeast(4)
            }
            // Applies and chats share one axis scale, the largest of either with each entry
            // floored at 4. Applies [2, 10] and chats [3, 1] give [4, 10] and [4, 4], so the scale
            // is 10.
            val maxGraphData = (maxValues + maxChats).maxOrNull() ?: 4
            val viewNumbers = validResults.map { it.views.toIntOrNull() ?: 0 }
            val viewPercentages = calculatePercentages(viewNumbers, maxViews)
            val applyNumbers = validResults.map { it.apply.toIntOrNull() ?: 0 }
            val applyPercentages = calculatePercentages(applyNumbers, maxGraphData)
            val chatNumbers = validResults.map { it.chat.toIntOrNull() ?: 0 }
            val chatPercentages = calculatePercentages(chatNumbers, maxGraphData)
            val dates = validResults.map {
                formatDateToMMDD(it.date)
            }
            // Unlike formatDateToMMDD, this takes the last five characters of the raw string
            // without cutting at a space.
            val shortDates = validResults.map { result -> result.date.takeLast(5) }
            val quickRecruitFlag = validResults.map { it.isQuickRecruit }

            _jobEffectivenessScreenState.update { current ->
                current.copy(
                    chartViewList = calculatePercentageSteps(maxViews),
                    chartApplyOrTalkList = calculatePercentageSteps(maxGraphData),
                    totalChartPage = pageCount,
                    chartDateList = dates,
                    dateForHint = shortDates,
                    chartFocusList = quickRecruitFlag,
                    viewLineChartList = viewPercentages,
                    applyLineChartList = applyPercentages,
                    chatLineChartList = chatPercentages,
                )
            }
        }
    }

    /**
     * Produces the axis labels from top to bottom at 100, 75, 50, 25 and 0 percent. roundToInt
     * rounds halves up, so a max of 10 gives "10", "8", "5", "3", "0".
     */
    private fun calculatePercentageSteps(maxValue: Int): List<String> {
        val safeMaxValue = if (maxValue < 0) 0 else maxValue
        val fractions = listOf<Float>(1.0f, 0.75f, 0.50f, 0.25f, 0f)
        return fractions.map { (safeMaxValue * it).roundToInt().toString() }
    }

    private fun calculatePercentages(
        values: List<Int>,
        maxValue: Int
    ): List<Float> {
        // A non-positive max gives a flat line of zeros instead of dividing by zero.
        return if (maxValue <= 0) {
            values.map { 0f }
        } else {
            values.map { value ->
                val reinitValue = if (value < 0) 0 else value
                // Values are clamped into 0..maxValue before scaling, so every point lies in
                // 0..100. For example, 3 against 10 becomes 30.
                val safeValue = if (reinitValue > maxValue) maxValue else reinitValue
                round((safeValue.toFloat() / maxValue) * 100f)
            }
        }
    }

    /**
     * Cuts at the first space, splits on '/' and keeps the second and third parts, so "a/b/c x"
     * becomes "b/c". With fewer than three parts, the whole original string, time part included,
     * is returned.
     */
    private fun formatDateToMMDD(dateString: String): String {
        val datePart = dateString.indexOf(' ').takeIf { it != -1 }
            ?.let { dateString.substring(0, it) }
            ?: dateString

        val parts = datePart.split('/')

        return if (parts.size >= 3) {
            "${parts[1]}/${parts[2]}"
        } else {
            dateString
        }
    }

    private fun setLoadingMask(loadingMask: Boolean) {
        _jobEffectivenessScreenState.update { current ->
            current.copy(loading = loadingMask)
        }
    }

    private fun toFormattedWan(valueStr: String): String {
        // Commas are stripped before parsing, and text that still fails to parse is returned
        // unchanged.
        val value = valueStr.replace(",", "").toLongOrNull() ?: return valueStr

        val decimalFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH))
        val plainFormat = DecimalFormat("#,##0")

        return when {
            // At 10,000 and above the value is shown in units of ten thousand with one decimal and
            // the 萬 suffix: "12,345" becomes "1.2萬". Smaller values get digit grouping.
            value >= 10_000 -> {
                decimalFormat.format(value / 10_000.0) + "萬"
            }
            else -> {
                plainFormat.format(value)
            }
        }
    }

    private fun GetJobRecruitmentData.toUiModel(): GetJobRecruitmentData = copy(
        applyTotal = toFormattedWan(this.applyTotal),
        viewsTotal = toFormattedWan(this.viewsTotal),
        chatTotal = toFormattedWan(this.chatTotal)
    )

    private fun GetJobRecruitmentResult.toUiModel(): GetJobRecruitmentResult {
        val data = data

        val updatedData = data.toUiModel()
        // The chart is built from the unformatted data. Only the three totals are rewritten by the
        // formatting, so the per-item strings it parses are the same either way.
        calculateCharData(data)

        return copy(data = updatedData)
    }

    private fun updateJobRecruitmentResult(result: GetJobRecruitmentResult?) {
        // A null body stores null here, clearing the previous result, and the chart fields are
        // left as they were.
        val screenResult = result?.toUiModel()
        _jobEffectivenessScreenState.update { it.copy(jobRecruitmentResultData = screenResult) }

    }

    fun getJobRecruitment(getJobRecruitmentParameter: GetJobRecruitmentParameter) {
        // This loading flag and the mask in screen state are both cleared when the call ends.
        isLoading.value = true
        jobsRepository.getJobRecruitment(getJobRecruitmentParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoadingMask(true) }
            .doFinally { setLoadingMask(false); isLoading.value = false }
            .subscribeBy(
                onNext = { updateJobRecruitmentResult(it.body()) },
                onError = { it.printStackTrace() }
            )
            .addTo(compositeDisposable)
    }

    /**
     * A zero sum, including the sum of a null or empty list, is shown as "-". Unparseable counts
     * add 0.
     */
    fun setTotalCountStatus(jobRecruitment: List<JobRecruitmentResult>?) {
        var view = 0
        var apply = 0
        var chat = 0
        jobRecruitment?.forEach { item ->
            view += item.views.toIntOrNull() ?: 0
            apply += item.apply.toIntOrNull() ?: 0
            chat += item.chat.toIntOrNull() ?: 0
        }
        _jobEffectivenessScreenState.update {
            it.copy(
                totalCountData = RangeTotalCountData(
                    if (view == 0) "-" else view.toString(),
                    if (apply == 0) "-" else apply.toString(),
                    if (chat == 0) "-" else chat.toString()
                )
            )
        }
    }

    /**
     * isTestAccount set here is one of the two inputs to blockPayLink.
     */
    fun updateStatusWhenScreenInit(isScreenInitialized: Boolean, initStatus: Boolean) {
        _jobEffectivenessScreenState.update {
            it.copy(
                fromCloseJobPage = isScreenInitialized,
                isTestAccount = initStatus
            )
        }
    }

}
