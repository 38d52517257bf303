/*
 * Gson model of one photo: a description, a full-size URL and a thumbnail URL, each defaulting to
 * an empty string.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class EnvPhoto(
    @SerializedName("photo_description")
    val photo_description: String = "",
    @SerializedName("photo_url")
    val photo_url: String = "",
    @SerializedName("thumb_photo_url")
    val thumb_photo_url: String = ""
)
