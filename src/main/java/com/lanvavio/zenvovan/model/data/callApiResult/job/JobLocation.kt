package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

/**
 * Same shape as JobFeature; isEditable defaults to true unless the response sends it.
 */
data class JobLocation(
    @b_2("text")
    var text: String = "",
    @b_2("value")
    var value: String = "",
    @b_2("is_editable")
    var isEditable: Boolean = true
)
