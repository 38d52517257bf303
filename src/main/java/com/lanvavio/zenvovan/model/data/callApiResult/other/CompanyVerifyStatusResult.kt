package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/**
 * isLogin has no default, so Gson skips the constructor and a missing "data" leaves null.
 */
data class CompanyVerifyStatusResult(
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("data")
    val companyVerifyStatus: CompanyVerifyStatus = CompanyVerifyStatus()
)
