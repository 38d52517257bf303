/*
 * Holds one job entry with a display text, an integer value and whether a talk already exists.
 */
package com.lanvavio.service_talent_android.dto.response

import com.google.gson.annotations.SerializedName

data class MessageJobsData(
    @SerializedName("is_already_talk")
    var is_already_talk: Boolean = false,
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: Int = 0
)
