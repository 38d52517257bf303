package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson uses the no-argument constructor and a missing "data" keeps its default.
 */
data class CompanyVerifyStatusResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("data")
    val companyVerifyStatus: CompanyVerifyStatus = CompanyVerifyStatus()
)
