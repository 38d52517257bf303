/*
 * Gson target for the all-steps job edit reply, with the job data, a login flag, message fields
 * and a remain_jobs count.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Unlike the step-three result, is_login falls back to false when the key is absent.
 */
data class JobEditStepAllResult(
    @SerializedName("data")
    val data: JobEditStepAllData = JobEditStepAllData(),
    @SerializedName("is_login")
    val `is_login`: Boolean = false,
    @SerializedName("message_data")
    val message_data: MessageData = MessageData(),
    @SerializedName("message_style")
    val message_style: String = "",
    @SerializedName("remain_jobs")
    val remain_jobs: Int = 0
)
