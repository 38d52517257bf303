package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/**
 * Answer to other/pushReceiveCount.
 */
data class PushReceiveCountResult(
    @SerializedName("success")
    val success: Boolean = false
)
