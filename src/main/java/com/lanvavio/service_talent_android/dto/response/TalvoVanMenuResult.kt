/*
 * Holds the menu list response with its TalvoVanMenuData entries, login state and the is_vip flag
 * mapped to isVip.
 */
package com.lanvavio.service_talent_android.dto.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TalvoVanMenuResult(
    @SerializedName("data")
    var data: ArrayList<TalvoVanMenuData> = ArrayList(),
    @SerializedName("is_login")
    var is_login: Boolean = false,
    @SerializedName("is_vip")
    var isVip:Boolean = false
)
