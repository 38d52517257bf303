package com.lanvavio.zenvovan.model.data.callApiResult.job

import fa.b_2

//1=全職
data class Grade(
    @b_2("text")
    var text: String = "全職",
    @b_2("value")
    var value: String = "1",
    @b_2( "is_editable")
    var isEditable: Boolean = true
)
