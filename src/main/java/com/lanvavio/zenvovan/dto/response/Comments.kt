/*
 * Gson-parsed comments response: a list of comment entries with login state, resume name, photo
 * and style strings, a lock flag and a total.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an absent key keeps it; a missing is_locked reads as locked.
 */
data class Comments(

    @SerializedName(value = "data")
    var data: ArrayList<CommentsData> = ArrayList(),

    @SerializedName(value = "is_login")
    var is_login: Boolean = false,
    @SerializedName(value = "name")
    var name: String = "",
    @SerializedName(value = "photo_style")
    var photo_style: String = "",
    @SerializedName(value = "photo_url")
    var photo_url: String = "",
    @SerializedName(value = "resume_id")
    var resume_id: String = "",
    @SerializedName(value = "resume_info_style")
    var resume_info_style: String = "",
    @SerializedName(value = "resume_name")
    var resume_name: String = "",
    @SerializedName(value = "is_locked")
    var isLocked: Boolean = true,
    @SerializedName(value = "total")
    var total: Int = 0
)
