package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import fa.b_2

/**
 * Text/value pair like ContactName; both strings default to empty, never null.
 */
data class ContactPhone(
    @b_2("text")
    var text: String = "",
    @b_2("value")
    var value: String = ""
)
