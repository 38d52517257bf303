package com.lanvavio.service_talent_android.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Answer to textBanner/getIndexTipTextAd: the text ad above the talent list. Only the first ad is
 * shown, and only when isShow is set.
 */
data class textBannerAd(
    @SerializedName("ads")
    var ads: List<Ad> = emptyList(),
    @SerializedName("isShow")
    var isShow: Boolean = false
)
