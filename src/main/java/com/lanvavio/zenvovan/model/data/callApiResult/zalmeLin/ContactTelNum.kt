package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import fa.b_2

/**
 * Number part of ContactTel; same text/value shape as ContactTelArea and ContactTelExt.
 */
data class ContactTelNum(
    @b_2("text")
    var text: String = "",
    @b_2("value")
    var value: String = ""
)
