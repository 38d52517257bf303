package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import json.SerializedName

/**
 * Has no success flag; nested data and message_data default to empty objects, never null.
 */
data class CompanyBasicEditResult(
    @SerializedName("is_login")
    val isLogin: Boolean = true,
    @SerializedName("data")
    val companyBasicEditResultData: CompanyBasicEditResultData = CompanyBasicEditResultData(),
    @SerializedName("message_data")
    val messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message")
    val message: String = ""
)
