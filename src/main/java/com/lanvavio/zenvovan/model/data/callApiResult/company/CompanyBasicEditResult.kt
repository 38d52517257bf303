/*
 * Gson maps a JSON reply with nested edit data, message data, a style and a message. Three
 * extension functions convert a flag between Boolean and status strings.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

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

/**
 * true gives "2" and false gives "0"; the next function reverses this, reading only "2" as true.
 */
fun Boolean.companyBasicCheckedToString(): String = if (this) "2" else "0"
fun String.companyBasicStatusToBoolean(): Boolean = if (this == "2") true else false

/**
 * Only "2" becomes "1"; any other string, "1" included, becomes "0".
 */
fun String.statusFormatForAPI(): String = if (this == "2") "1" else "0"
