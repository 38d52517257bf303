/*
 * One entry of a job-message list, read by Gson from snake_case JSON keys.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs

import com.google.gson.annotations.SerializedName

data class MessageJobsData(
    @SerializedName("is_already_talk")
    val isAlreadyTalk: Boolean = false,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("value")
    val value: Int = 0
)
