package com.lanvavio.zenvovan.dto.response

import fa.b_2

/**
 * An attachment's display name and its link; both default to "".
 */
data class Attachments(
    @b_2("name")
    val name: String = "",
    @b_2("url")
    val url: String = "",
)
