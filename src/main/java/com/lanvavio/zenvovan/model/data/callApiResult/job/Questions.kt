/*
 * Pairs a question id with its text for Gson parsing; missing keys leave id 0 and an empty
 * question.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class Questions(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("question")
    var question: String = ""
) {
    override fun toString(): String {
        return "Questions(id=$id, question=$question)"
    }
}
