/*
 * Wraps the intro edit payload with the login state and message fields; isLogin and data have no
 * defaults, unlike the message fields.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

data class GetCompanyIntroEditResult(
    @SerializedName("is_login") val isLogin: Boolean,
    @SerializedName("message_style") val messageStyle: String = "",
    @SerializedName("message_data") val messageData: MessageData = MessageData(),
    @SerializedName("data") val data: GetCompanyIntroEditData
)
