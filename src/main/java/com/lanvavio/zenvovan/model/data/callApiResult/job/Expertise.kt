package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

/**
 * Same shape as Education; defaults keep both fields empty but editable when omitted.
 */
data class Expertise(
    //value 對應的文字
    @b_2("text")
    var text: String = "",
    @b_2("value")
    var value: String = "",
    @b_2("is_editable")
    var isEditable: Boolean = true
)
