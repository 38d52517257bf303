package com.lanvavio.zenvovan.dto.response

import fa.b_2

/**
 * One question paired with its answer; both default to empty strings.
 */
data class Answer(
    @b_2("question")
    var question: String = "",
    @b_2("answer")
    var answer: String = "",
)
