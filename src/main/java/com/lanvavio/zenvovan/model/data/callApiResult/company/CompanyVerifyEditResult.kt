/*
 * Response envelope holding a login flag, verification data, and a message with its display style.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names mix naming styles, but Gson reads each field from its annotation key.
 */
data class CompanyVerifyEditResult(
    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("data")
    val `data`: CompanyVerifyEditData = CompanyVerifyEditData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message_data")
    val message_data: MessageData = MessageData()
)
