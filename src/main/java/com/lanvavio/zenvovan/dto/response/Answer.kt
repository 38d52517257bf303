/*
 * Gson model pairing a question with its answer text, both empty by default.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("question")
    var question: String = "",
    @SerializedName("answer")
    var answer: String = "",
)
