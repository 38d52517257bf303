package com.lanvavio.zenvovan.dto.response

/* 接口返回值
    value: 值
    text: 内容
 */
data class ValueAndTextList(
    var text: String = "",
    var value: String = ""
)
