/*
 * Gson model for a reply carrying only a success flag, false by default.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class AdImpressionCount(
    @SerializedName("success")
    var success: Boolean = false,
)
