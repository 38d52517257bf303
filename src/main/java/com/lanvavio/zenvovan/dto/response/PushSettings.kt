/*
 * Push notification switches read from JSON by Gson; fields are var so a switch can be changed in
 * place.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Only system defaults to true, so it stays on when its field is missing.
 */
data class PushSettings(
    @SerializedName("apply")
    var apply: Boolean = false,
    @SerializedName("system")
    var system: Boolean = true,
    @SerializedName("talent_recommend")
    var talent_recommend: Boolean = false,
    @SerializedName("talent_visit")
    var talent_visit: Boolean = false,
    @SerializedName("talk_send")
    var talk_send: Boolean = false
)
