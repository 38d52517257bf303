/*
 * Holds one menu entry: text, integer value, unread apply count and an on/off flag, each keeping
 * its default when absent.
 */
package com.lanvavio.service_talent_android.dto.response

import com.google.gson.annotations.SerializedName

data class TalvoVanMenuData(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: Int = 0,
    @SerializedName("unread_apply_num")
    var unread_apply_num: Int = 0,
    @SerializedName("onoff")
    var onoff:Boolean = false
)
