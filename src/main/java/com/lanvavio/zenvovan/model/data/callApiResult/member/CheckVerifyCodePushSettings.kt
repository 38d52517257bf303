/*
 * Holds the per-category push notification switches nested in the verify-code account data.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.google.gson.annotations.SerializedName

/**
 * Each switch defaults to false, so a category missing from the reply reads as off.
 */
data class CheckVerifyCodePushSettings(
    @SerializedName("talent_recommend")
    val talentRecommend: Boolean = false,
    @SerializedName("talent_visit")
    val talentVisit: Boolean = false,
    @SerializedName("apply")
    val apply: Boolean = false,
    @SerializedName("talk_send")
    val talkSend: Boolean = false,
    @SerializedName("system")
    val system: Boolean = false
)
