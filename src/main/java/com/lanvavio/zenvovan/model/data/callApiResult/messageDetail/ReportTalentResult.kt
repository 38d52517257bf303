/*
 * Holds the JSON reply to a talent report, read by Gson through SerializedName from the is_login,
 * message and success keys.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.google.gson.annotations.SerializedName

data class ReportTalentResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
