/*
 * Holds one order or plan summary parsed from a JSON response by Gson, with each property bound to
 * its snake_case key through @SerializedName. Gson fills the fields by reflection, so the Kotlin
 * property names can differ from the keys, as with orderno mapping to orderNo.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys absent
 * from the JSON keep these defaults. Note that isPause defaults to true while the other flags
 * default to false. Counts and quotas arrive as strings, so callers must parse them before doing
 * arithmetic. Val properties can only be changed through copy().
 */
data class OrderInfoData(
    @SerializedName("balance_money") var balance_money: String = "",
    @SerializedName("end_date") var end_date: String = "",
    @SerializedName("job_remain_num") var job_remain_num: String = "",
    @SerializedName("job_used_num") var job_used_num: String = "",
    @SerializedName("program_name") var program_name: String = "",
    @SerializedName("program_style") var program_style: String = "",
    @SerializedName("program_type") var program_type: String = "",
    @SerializedName("program_url") var program_url: String = "",
    @SerializedName("resume_remain_num") var resume_remain_num: String = "",
    @SerializedName("resume_used_num") var resume_used_num: String = "",
    @SerializedName("contact_used_num") var contactUsedNum: String = "",
    @SerializedName("contact_remain_num") var contactRemainNum: String = "",
    @SerializedName("start_date") var start_date: String = "",
    @SerializedName("is_pause") var isPause: Boolean = true,
    @SerializedName("daily_browse_used_num") val dailyBrowseUsedNum: String = "",
    @SerializedName("daily_browse_total_num") val dailyBrowseTotalNum: String = "",
    @SerializedName("daily_browse_quota_text") val dailyBrowseQuotaText: String = "",
    @SerializedName("deadline_date") var deadlineDate: String = "",
    @SerializedName("orderno") var orderNo: String = "",
    @SerializedName("all_records_url") val allRecordsUrl: String = "",
    @SerializedName("will_expire") var willExpire: Boolean = false,
    @SerializedName("renew_url") val renewUrl: String = "",
    @SerializedName("order_detail_url") val orderDetailUrl: String = "",
    @SerializedName("quick_recruit_jobs") val quickRecruitJobs: List<QuickRecruitJobData> = emptyList(),
    @SerializedName("is_quick_recruit") var isQuickRecruit: Boolean = false,
    @SerializedName("quick_recruit_more_url") val quickRecruitMoreUrl: String = "",
    @SerializedName("contact_url") val contactUrl: String = ""
)
