/*
 * Same seven JSON keys and defaults as Ad; BannerAd keeps a list of these entries.
 */
package com.lanvavio.service_talent_android.dto.response

import com.google.gson.annotations.SerializedName

data class Ads(
        @SerializedName("title")
        var title: String = "",
        @SerializedName("adUrl")
        var adUrl: String = "",
        @SerializedName("adImageURL")
        var adImageURL: String = "",
        @SerializedName("a_id")
        var a_id: Int = 0,
        @SerializedName("target")
        var target: Int = 0,
        @SerializedName("side")
        var side: String = "",
        @SerializedName("side_type")
        var side_type: String = ""
)
