package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import hd.b_2

/**
 * Same shape and keys as JobActionMessageData. Values default to empty strings when omitted.
 */
data class JobInfoMessageData(
    @b_2("content")
    val content: String = "",
    @b_2("style")
    val style: String = "",
    @b_2("title")
    val title: String = ""
)
