/*
 * Holds the state shown by the job effectiveness screen: the fetched recruitment result, chart
 * labels, focus flags and line values, the page count, range totals and screen flags. Every field
 * has a default, so the state can be built with no arguments.
 */
package job.effectiveness

import com.lanvavio.zenvovan.model.data.callApiResult.job.GetJobRecruitmentResult

/**
 * As a data class, copy can change single fields, and equality compares all fourteen.
 */
data class JobEffectivenessScreenState(
    val jobRecruitmentResultData: GetJobRecruitmentResult? = null,
    val chartViewList: List<String> = listOf(),
    val chartApplyOrTalkList: List<String> = listOf(),
    val totalChartPage: Int = 0,
    val chartDateList: List<String> = listOf(),
    val chartFocusList: List<Boolean> = listOf(),
    val viewLineChartList: List<Float> = listOf(),
    val applyLineChartList: List<Float> = listOf(),
    val chatLineChartList: List<Float> = listOf(),
    val dateForHint: List<String> = listOf(),
    val totalCountData: RangeTotalCountData = RangeTotalCountData(),
    val fromCloseJobPage: Boolean = false,
    val loading: Boolean = false,
    val isTestAccount: Boolean = false,
)
