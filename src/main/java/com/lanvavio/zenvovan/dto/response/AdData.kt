package com.lanvavio.zenvovan.dto.response

import fa.b_2

/**
 * All fields default to empty strings, so an absent value reads as "".
 */
data class AdData(
    @b_2("ad_title")
    var adTitle: String = "",
    @b_2("ad_content")
    var adContent: String = "",
    @b_2("ad_button")
    var adButton: String = "",
    @b_2("ad_image")
    var adImage: String = "",
    @b_2("ad_url")
    var adUrl: String = "",
)
