/*
 * Read-only Gson model of an ad's content, button text and link, each defaulting to an empty
 * string.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class AdProps(
    @SerializedName("ad_content")
    val adContent: String = "",
    @SerializedName("ad_button")
    val adButton: String = "",
    @SerializedName("ad_url")
    val adUrl: String = "",
)
