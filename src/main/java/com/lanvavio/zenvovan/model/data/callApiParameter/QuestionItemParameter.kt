/*
 * Pairs a question id with its text, both empty by default.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class QuestionItemParameter(
    var questionId: String = "",
    var question: String = ""
)
