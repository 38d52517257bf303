package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import fa.b_2

/**
 * Text/value pair with the same shape as ContactPhone and InterviewAddress; both default empty.
 */
data class ContactName(
    @b_2("text")
    var text: String = "",
    @b_2("value")
    var value: String = ""
)
