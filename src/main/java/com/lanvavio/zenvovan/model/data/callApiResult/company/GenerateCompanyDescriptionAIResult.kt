/*
 * Describes the JSON reply to a request that generates a company description with AI; Gson maps
 * each snake_case key to its property through @SerializedName.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin provides a no-argument constructor, and a key missing
 * from the reply keeps its false, empty or zero value.
 */
data class GenerateCompanyDescriptionAIResult(
    @SerializedName("is_login") val isLogin: Boolean = false,
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message_data") val messageData: MessageData = MessageData(),
    @SerializedName("message_style") val messageStyle: String = "",
    @SerializedName("data") val data: Data = Data()
) {
    data class Data(
        @SerializedName("record_id") val recordId: Int = 0,
        @SerializedName("description") val description: String = "",
        @SerializedName("has_existing_description") val hasExistingDescription: Boolean = false,
        @SerializedName("remaining_count") val remainingCount: Int = 0
    )
}
