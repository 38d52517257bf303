/*
 * Holds on/off flags for email push categories, each read by Gson from the snake_case JSON key in
 * its annotation.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to false, so a category whose key is absent reads as off.
 */
data class VerifyEmailCodeAndUpdateEmailPushSettings(
    @SerializedName("talent_recommend")
    val talentRecommend: Boolean = false,
    @SerializedName("talent_visit")
    val talentVisit: Boolean = false,
    @SerializedName("apply")
    val apply:Boolean =false,
    @SerializedName("talk_send")
    val talkSend: Boolean = false,
    @SerializedName("system")
    val system: Boolean = false,
)
