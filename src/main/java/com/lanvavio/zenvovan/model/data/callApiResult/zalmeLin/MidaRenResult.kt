/*
 * Gson target for a response carrying login, VIP and success flags, plus a message style string
 * with its MessageData payload.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so keys absent from the JSON are not filled from Kotlin default
 * values.
 */
data class MidaRenResult(
    @SerializedName("is_login")
    val isLogin: Boolean,
    @SerializedName("is_vip")
    val isVip: Boolean,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message_style")
    val messageStyle: String,
    @SerializedName("message_data")
    val messageData: MessageData
)
