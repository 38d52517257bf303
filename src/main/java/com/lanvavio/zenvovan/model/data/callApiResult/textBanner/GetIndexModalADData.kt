package com.lanvavio.zenvovan.model.data.callApiResult.textBanner

import fa.b_2

/**
 * Every field has a default, so an absent key yields an empty string or zero, not null.
 */
data class GetIndexModalADData(
    @b_2("ad_image_url")
    val adImageUrl: String = "",
    @b_2("ad_url")
    var adUrl: String = "",
    @b_2("fees_id")
    val feesId: Int = 0,
    @b_2("side")
    val side: String = "",
    @b_2("side_type")
    val sideType: String = "",
    @b_2("target")
    val target: Int = 0,
    @b_2("title")
    val title: String = ""
)
