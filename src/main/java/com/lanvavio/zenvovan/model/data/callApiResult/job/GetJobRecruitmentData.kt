/*
 * Gson model for one job's recruitment figures: apply, chat and view totals, a rank, a titled and
 * dated result list, and ad items.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * Totals arrive as strings while rankPercent is an Int. Because every parameter has a default,
 * fields absent from the JSON keep empty strings, zero or empty lists.
 */
data class GetJobRecruitmentData(
    //應徵次數
    @SerializedName("apply_total")
    val applyTotal: String = "",
    //聊聊次數
    @SerializedName("chat_total")
    val chatTotal: String = "",
    @SerializedName("job_name")
    val jobName: String = "",
    @SerializedName("job_status")
    val jobStatus: String = "",
    @SerializedName("result_date")
    val resultDate: String = "",
    @SerializedName("result_list")
    val resultList: ArrayList<JobRecruitmentResult> = arrayListOf(),
    @SerializedName("result_title")
    val resultTitle: String = "",
    //瀏覽次數
    @SerializedName("views_total")
    val viewsTotal: String = "",
    //排名百分比
    @SerializedName("rank_percent")
    val rankPercent: Int = 0,
    //排名等級
    @SerializedName("rank_level")
    val rankLevel: String = "",
    //廣告項目
    @SerializedName("ad_items")
    val adItems: List<AdItemData> = listOf(),
)
