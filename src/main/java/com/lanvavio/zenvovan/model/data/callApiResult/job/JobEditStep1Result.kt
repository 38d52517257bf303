/*
 * Maps the step-one job edit response through Gson. Every field has a default, so a JSON key that
 * is absent still leaves a usable value.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * If is_login is absent, isLogin defaults to true, while the step-two result defaults it to false.
 */
data class JobEditStep1Result(
    @SerializedName("data")
    val jobEditStep1Data: JobEditStep1Data = JobEditStep1Data(),
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("remain_jobs")
    val remainJobs: Int = 0,
    @SerializedName("status_code")
    val statusCode: String = "",
    @SerializedName("message")
    val message: String = "")
