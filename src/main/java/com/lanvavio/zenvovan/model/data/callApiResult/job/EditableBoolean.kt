package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

/**
 * Despite its name, value is a String; isEditable defaults to true when the field is absent.
 */
data class EditableBoolean(
    @b_2("value")
    var value: String = "",

    @b_2("is_editable")
    var isEditable: Boolean = true
)
