/*
 * Holds the Gson-parsed reply for step three of a job edit: a login flag, message fields and the
 * questions payload under data.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps its default; isLogin falls
 * back to true.
 */
data class JobEditStep3Result(
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: QuestionsData = QuestionsData()
)
