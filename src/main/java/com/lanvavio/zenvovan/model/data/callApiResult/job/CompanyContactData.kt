/*
 * Maps a company contact response: the payload nested under "data", plus the login and success
 * flags.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class CompanyContactData(
        @SerializedName("data")
        var data: Data = Data(),
        @SerializedName("is_login")
        var isLogin: Boolean = false,
        @SerializedName("success")
        var success: Boolean = false
)
