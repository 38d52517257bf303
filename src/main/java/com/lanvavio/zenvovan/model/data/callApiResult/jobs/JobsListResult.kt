/*
 * Models a whole jobs list response: job entries in data, a total count, login state, status and
 * message fields, and nested careers and message blocks.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import com.google.gson.annotations.SerializedName

/**
 * update_button_style defaults to the string "0" rather than an empty string when its key is
 * missing.
 */
data class JobsListResult(
    @SerializedName("careers") val careers: JobsListCareers = JobsListCareers(),
    @SerializedName("data") val data: MutableList<JobsListData> = ArrayList(),
    @SerializedName("is_login") val isLogin: Boolean = false,
    @SerializedName("message_data") val message_data: JobsListMessageData = JobsListMessageData(),
    @SerializedName("message_style") val message_style: String = "",
    @SerializedName("total") val total: Int = 0,
    @SerializedName("status_code") val status_code: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("update_button_style") val update_button_style: String = "0",
)
