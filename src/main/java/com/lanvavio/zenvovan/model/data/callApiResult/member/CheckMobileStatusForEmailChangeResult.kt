/*
 * Holds the parsed reply of a mobile-status check made before an email change; Gson matches each
 * JSON key to its field, and any key missing from the reply leaves that field at its default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

data class CheckMobileStatusForEmailChangeResult(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("expired_message")
    val expiredMessage: String? = "",
    @SerializedName("message_data")
    var messageData: MessageData = MessageData(),
    @SerializedName("message_style")
    var messageStyle: String = ""
) {
    /**
     * Not stored: it is derived from the raw status string on every read, so it follows any later
     * change to that string.
     */
    val statusType: MobileStatusForEmailChange
        get() = MobileStatusForEmailChange.from(status)
}
