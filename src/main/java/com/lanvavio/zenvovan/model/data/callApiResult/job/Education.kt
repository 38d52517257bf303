package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

/**
 * Value is the code and text its label; editable unless the response says otherwise.
 */
data class Education(
    //value 對應的文字
    @b_2("text")
    var text: String = "",
    @b_2("value")
    var value: String = "",
    @b_2("is_editable")
    var isEditable: Boolean = true
)
