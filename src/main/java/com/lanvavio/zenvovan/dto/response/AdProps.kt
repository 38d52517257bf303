package com.lanvavio.zenvovan.dto.response

import fa.b_2

/**
 * Text, button label and link all default to empty strings.
 */
data class AdProps(
    @b_2("ad_content")
    val adContent: String = "",
    @b_2("ad_button")
    val adButton: String = "",
    @b_2("ad_url")
    val adUrl: String = "",
)
