/*
 * Holds one job entry from a jobs list response. Gson reads it from JSON by the SerializedName
 * keys, and each property has a default, so a missing key keeps its default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import com.google.gson.annotations.SerializedName

/**
 * viewType has no SerializedName, so Gson matches it by its own property name and leaves it at 1
 * when that key is absent.
 */
data class JobsListData(
        @SerializedName("apply_num") val apply_num: Int = 0,
        @SerializedName("job_endate") val job_endate: String = "",
        @SerializedName("job_grade") val job_grade: String = "",
        @SerializedName("job_id") val job_id: Int = 0,
        @SerializedName("job_name") val job_name: String = "",
        @SerializedName("job_salary") val job_salary: String = "",
        @SerializedName("remain_day") val remain_day: String = "",
        @SerializedName("visit_num") val visit_num: Int = 0,
        @SerializedName("share_link") val share_link: String = "",
        @SerializedName("job_update") val job_update: String = "",
        @SerializedName("have_ad") val haveAd: Boolean = false,
        @SerializedName("is_quick_recruit_job") val isQuickRecruitJob: Boolean = false,
        @SerializedName("rank_name") val rankName: String = "",
        @SerializedName("rank_level") val rankLevel: Int = 0,
        val viewType: Int = 1,
)
