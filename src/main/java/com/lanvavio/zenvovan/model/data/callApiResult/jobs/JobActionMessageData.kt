package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import hd.b_2

/**
 * The annotation keys match the property names. Every field defaults to an empty string.
 */
data class JobActionMessageData(
    @b_2("content")
    val content: String = "",
    @b_2("style")
    val style: String = "",
    @b_2("title")
    val title: String = ""
)
