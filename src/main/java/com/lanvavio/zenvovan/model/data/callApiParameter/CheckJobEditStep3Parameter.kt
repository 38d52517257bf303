/*
 * Request body carrying three question id and text pairs, each an empty string unless set.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CheckJobEditStep3Parameter( // 餵給call api的data class，不是真的data response
    var questionId1: String = "",
    var question1: String = "",
    var questionId2: String = "",
    var question2: String = "",
    var questionId3: String = "",
    var question3: String = "",
)
