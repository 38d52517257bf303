/*
 * Gson model for the interview record API response, wrapping the record data with login flag, VIP
 * flag and server message.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave an empty record, false flags
 * and an empty message.
 */
data class InterviewRecordResult(
    @SerializedName("data"
    )
    val data: InterviewRecordData = InterviewRecordData(),
    @SerializedName("is_login"
    )
    val is_login: Boolean = false,
    @SerializedName("is_vip"
    )
    val isVip: Boolean = false,
    @SerializedName("message"
    )
    val message: String = ""
)
