/*
 * Holds a text label, numeric value, unread count and on/off flag; the numbers default to zero.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class Job(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("unread_num")
    var unread_num: Int = 0,
    @SerializedName("value")
    var value: Int = 0,
    @SerializedName("onoff")
    var onoff: Boolean = false
)
