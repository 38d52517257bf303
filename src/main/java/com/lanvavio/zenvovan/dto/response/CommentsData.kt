/*
 * One comment entry, tying the comment text and its creation time to apply and interview ids.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Missing ids stay 0; missing strings stay empty.
 */
data class CommentsData(
    @SerializedName(value = "apply_id")
    var apply_id: Int = 0,
    @SerializedName(value = "commit")
    var commit: String = "",
    @SerializedName(value = "create_time")
    var create_time: String = "",
    @SerializedName(value = "id")
    var id: Int = 0,
    @SerializedName(value = "interview_id")
    var interview_id: Int = 0
)
