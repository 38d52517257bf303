/*
 * Gson target for a company photo upload reply: a success flag, the new photo's id and URL, a
 * login flag and message fields.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.google.gson.annotations.SerializedName

/**
 * Here isLogin defaults to false, unlike the other company results; without "photo_id", photoId
 * stays 0.
 */
data class CompanyUploadPhotoResult (

    @SerializedName("is_login")
    val isLogin: Boolean = false,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("photo_id")
    val photoId: Int = 0,
    @SerializedName("photo_url")
    val photoUrl: String = "",
    @SerializedName("message_style")
    val messageStyle: String = "",
    @SerializedName("message_data")
    val messageData: MessageData = MessageData()
)
