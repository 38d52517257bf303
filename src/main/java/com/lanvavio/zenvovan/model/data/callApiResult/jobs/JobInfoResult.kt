/*
 * Maps a job-detail reply through Gson, wrapping a JobInfoData payload with login, status and
 * message fields, but unlike the job-action result it has no success flag.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

data class JobInfoResult(
    @SerializedName("data")
    val data: JobInfoData = JobInfoData(),

    @SerializedName("is_login")
    val is_login: Boolean = false,

    @SerializedName("message_data")
    val message_data: MessageData = MessageData(),

    @SerializedName("message_style")
    val message_style: String = "",

    @SerializedName("status_code")
    val status_code: String = "",

    @SerializedName("message")
    val message: String = ""
)
