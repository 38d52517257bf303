package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import hd.b_2

/**
 * Declared order is title, content, style, unlike MessageData, so positional arguments and
 * destructuring follow this order.
 */
data class StickyMessageData(
    @b_2("title")
    val title: String = "",
    @b_2("content")
    val content: String = "",
    @b_2("style")
    val style: String = ""
)
