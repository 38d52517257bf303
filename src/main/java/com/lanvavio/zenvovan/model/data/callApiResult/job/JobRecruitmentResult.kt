/*
 * Holds one job's recruitment figures as Gson maps them from JSON; the counts arrive as strings,
 * not numbers.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep these defaults.
 */
data class JobRecruitmentResult(
    @SerializedName("date")
    val date: String = "",
    @SerializedName("views")
    val views: String = "",
    @SerializedName("apply")
    val apply: String = "",
    @SerializedName("chat")
    val chat: String = "",
    @SerializedName("ads")
    val ads: List<String> = emptyList(),
    @SerializedName("is_quick_recruit")
    val isQuickRecruit: Boolean = false
)
