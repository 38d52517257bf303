package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

/**
 * Pairs a raw value with its display text; both default to empty strings.
 */
data class EditableValueText(
    //值
    @b_2("value")
    var value: String = "",

    @b_2("text")
    var text: String = "",

    @b_2("is_editable")
    var isEditable: Boolean = true
)
