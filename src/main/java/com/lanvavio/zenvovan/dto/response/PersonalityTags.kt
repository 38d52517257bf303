/*
 * One tag with an icon and a text, each empty when missing from the JSON.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class PersonalityTags(
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("text")
    val text: String = ""
)
