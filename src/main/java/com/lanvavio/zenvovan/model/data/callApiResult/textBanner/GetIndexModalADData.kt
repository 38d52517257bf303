/*
 * Holds one modal advert parsed by Gson from snake_case JSON keys; absent keys leave empty strings
 * or zero.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.textBanner

import com.google.gson.annotations.SerializedName

/**
 * Only adUrl is a var, so it alone can be changed after parsing.
 */
data class GetIndexModalADData(
    @SerializedName("ad_image_url")
    val adImageUrl: String = "",
    @SerializedName("ad_url")
    var adUrl: String = "",
    @SerializedName("fees_id")
    val feesId: Int = 0,
    @SerializedName("side")
    val side: String = "",
    @SerializedName("side_type")
    val sideType: String = "",
    @SerializedName("target")
    val target: Int = 0,
    @SerializedName("title")
    val title: String = ""
)
