/*
 * One company photo entry parsed from JSON, with full and thumbnail URLs.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave id at 0, isTop false and every string empty.
 */
data class CompanyPhotosData(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("is_top")
    val isTop: Boolean = false,
    @SerializedName("photo_description")
    val photoDescription: String = "",
    @SerializedName("photo_url")
    val photoUrl: String = "",
    @SerializedName("thumb_photo_url")
    val thumbPhotoUrl: String = ""
)
