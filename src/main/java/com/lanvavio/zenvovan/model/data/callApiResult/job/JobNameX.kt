package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

/**
 * Has no isEditable flag; carries tipMessage alongside errorMessage, both empty by default.
 */
data class JobNameX(
    @b_2("text")
    var text: String = "",
    @b_2("value")
    var value: String = "",
    @b_2("error_message")
    var errorMessage: String = "",
    @b_2("tip_message")
    var tipMessage: String = ""
)
