package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

/**
 * Counts arrive as strings, while rankPercent is an Int defaulting to zero; missing lists become
 * empty, never null, so callers may iterate directly.
 */
data class GetJobRecruitmentData(
    //應徵次數
    @b_2("apply_total")
    val applyTotal: String = "",
    //聊聊次數
    @b_2("chat_total")
    val chatTotal: String = "",
    @b_2("job_name")
    val jobName: String = "",
    @b_2("job_status")
    val jobStatus: String = "",
    @b_2("result_date")
    val resultDate: String = "",
    @b_2("result_list")
    val resultList: ArrayList<JobRecruitmentResult> = arrayListOf(),
    @b_2("result_title")
    val resultTitle: String = "",
    //瀏覽次數
    @b_2("views_total")
    val viewsTotal: String = "",
    //排名百分比
    @b_2("rank_percent")
    val rankPercent: Int = 0,
    //排名等級
    @b_2("rank_level")
    val rankLevel: String = "",
    //廣告項目
    @b_2("ad_items")
    val adItems: List<AdItemData> = listOf(),
)
