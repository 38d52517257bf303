package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import fa.b_2

/**
 * Extension part of ContactTel; empty strings by default, like the other parts.
 */
data class ContactTelExt(
    @b_2("text")
    var text: String = "",
    @b_2("value")
    var value: String = ""
)
