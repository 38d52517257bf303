/*
 * Holds a JSON reply that Gson fills by the serialized key names; any key missing from the reply
 * keeps its false or empty default.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.other

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the shrinker from dropping or renaming these fields.
 */
@Keep
data class PushCountResult(
    @SerializedName("result")
    val result: Boolean = false,
    @SerializedName("is_login")
    val is_login: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
