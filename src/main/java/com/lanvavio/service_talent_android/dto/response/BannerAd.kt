/*
 * Banner reply read by Gson; a missing key leaves an empty list and isShow false.
 */
package com.lanvavio.service_talent_android.dto.response

import com.google.gson.annotations.SerializedName

data class BannerAd(
    @SerializedName("ads")
    var ads: ArrayList<Ads> = ArrayList(),
    @SerializedName("isShow")
    var isShow: Boolean = false
)
