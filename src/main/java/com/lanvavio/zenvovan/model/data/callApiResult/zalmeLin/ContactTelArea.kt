package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import fa.b_2

/**
 * Area part of ContactTel as a text/value pair, both defaulting to empty.
 */
data class ContactTelArea(
    @b_2("text")
    var text: String = "",
    @b_2("value")
    var value: String = ""
)
