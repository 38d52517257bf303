/*
 * Gson fills this reply to a push status update; absent JSON keys keep their false or empty
 * defaults.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.other

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateSystemPushStatusResult(
    @SerializedName("is_login")
    var isLogin: Boolean = false,
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("message")
    var message: String = ""
)
