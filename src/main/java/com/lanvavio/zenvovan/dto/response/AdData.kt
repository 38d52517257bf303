/*
 * Gson model for an ad's title, content, button text, image and link, each defaulting to an empty
 * string when its key is absent.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class AdData(
    @SerializedName("ad_title")
    var adTitle: String = "",
    @SerializedName("ad_content")
    var adContent: String = "",
    @SerializedName("ad_button")
    var adButton: String = "",
    @SerializedName("ad_image")
    var adImage: String = "",
    @SerializedName("ad_url")
    var adUrl: String = "",
)
