package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

/**
 * Carries an errorMessage, which is empty by default; isEditable defaults to true.
 */
data class JobName(
    @b_2("text")
    var text: String = "",
    @b_2("value")
    var value: String = "",
    @b_2("error_message")
    var errorMessage: String = "",
    @b_2("is_editable")
    var isEditable: Boolean = true

)
