/*
 * Gson target for a job-message list reply; the JSON key "data" fills the list of MessageJobsData
 * entries.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs

import com.google.gson.annotations.SerializedName

/**
 * isLogin defaults to true here, unlike the delete and read replies, where it defaults to false.
 */
data class MessagesJobsResult(
    @SerializedName("data")
    val messageJobsData: ArrayList<MessageJobsData> = arrayListOf(),
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("total")
    val total: Int = 0
)
