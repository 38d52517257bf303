/*
 * Immutable snapshot of the job effectiveness screen: the fetched recruitment result, chart series
 * and labels, range totals, and flags for loading, test account and arrival from the closed-job
 * page.
 */
package com.lanvavio.zenvovan.view.dataPerformance.dataState

import com.lanvavio.zenvovan.model.data.callApiResult.job.GetJobRecruitmentResult

/**
 * Every field has a default, so calling it with no arguments gives an empty state with null data,
 * zero pages and "0" totals; change it with copy.
 */
data class JobEffectivenessScreenState(
	val jobRecruitmentResultData: GetJobRecruitmentResult? = null,
	val chartViewList: List<String> = emptyList(),
	val chartApplyOrTalkList: List<String> = emptyList(),
	val totalChartPage: Int = 0,
	val chartDateList: List<String> = emptyList(),
	val viewLineChartList: List<Float> = emptyList(),
	val applyLineChartList: List<Float> = emptyList(),
	val chatLineChartList: List<Float> = emptyList(),
	val dateForHint: List<String> = emptyList(),
	val totalCountData: RangeTotalCountData = RangeTotalCountData(),
	val fromCloseJobPage: Boolean = false,
	val loading: Boolean = false,
	val isTestAccount: Boolean = false,
)
