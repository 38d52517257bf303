package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/**
 * Answer to other/pushClickCount.
 */
data class PushClickCountResult(
    @SerializedName("success")
    val success: Boolean = false
)
