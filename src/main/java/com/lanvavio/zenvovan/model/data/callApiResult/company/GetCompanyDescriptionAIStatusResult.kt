/*
 * Describes the JSON reply reporting a company's AI description state: the remaining count and the
 * questions last submitted, nested through Data, LastQuestions and ExtraQA.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

data class GetCompanyDescriptionAIStatusResult(
    @SerializedName("is_login") val isLogin: Boolean = false,
    @SerializedName("message_data") val messageData: MessageData = MessageData(),
    @SerializedName("message_style") val messageStyle: String = "",
    @SerializedName("data") val data: Data = Data()
) {
    data class Data(
        @SerializedName("remaining_count") val remainingCount: Int = 0,
        @SerializedName("last_questions") val lastQuestions: LastQuestions = LastQuestions()
    )

    /**
     * Founded years arrive as a list of strings, and extra holds any further question and answer
     * pairs; both lists default to empty when their key is absent.
     */
    data class LastQuestions(
        @SerializedName("business") val business: String = "",
        @SerializedName("founded_years") val foundedYears: List<String> = emptyList(),
        @SerializedName("extra") val extra: List<ExtraQA> = emptyList()
    )

    data class ExtraQA(
        @SerializedName("question") val question: String = "",
        @SerializedName("answer") val answer: String = ""
    )
}
