package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import hd.b_2

/**
 * The annotation keys match the property names. All three strings default to empty.
 */
data class MessageData(
    @b_2("content")
    val content: String = "",
    @b_2("style")
    val style: String = "",
    @b_2("title")
    val title: String = ""
)
