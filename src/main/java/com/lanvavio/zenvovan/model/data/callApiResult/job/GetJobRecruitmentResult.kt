/*
 * Top-level Gson response that wraps the recruitment data together with an is_login flag, which
 * defaults to true.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class GetJobRecruitmentResult(
    @SerializedName("data")
    val data: GetJobRecruitmentData = GetJobRecruitmentData(),
    @SerializedName("is_login")
    val isLogin: Boolean = true
)
