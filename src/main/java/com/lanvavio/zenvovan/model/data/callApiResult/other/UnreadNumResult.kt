package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/**
 * Answer to other/getUnreadNum. A logged-out reply counts as no unreported interviews.
 */
data class UnreadNumResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("interview_not_reported_num")
    val interviewNotReportedNum: Int = 0
)
