package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

/**
 * Mobile field; isEditable defaults to true when the key is absent.
 */
data class ContactMobile(
        @b_2("text")
        var text: String = "",
        @b_2("value")
        var value: String = "",
        @b_2("is_editable")
        var isEditable: Boolean = true
)
