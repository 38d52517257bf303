/*
 * Gson maps login and VIP flags, a total and a list of not-reported interviews, with Kotlin names
 * differing from the JSON keys.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

data class GetNotReportedInterviewsResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("is_vip")
    val isVip: Boolean = false,
    @SerializedName("total")
    val notReportedCount: Int = 0,
    @SerializedName("data")
    val notReportedInterviews: List<NotReportedInterviews> = emptyList()
)
