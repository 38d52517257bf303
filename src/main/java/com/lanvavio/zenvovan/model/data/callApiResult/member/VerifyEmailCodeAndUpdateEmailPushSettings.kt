package com.lanvavio.zenvovan.model.data.callApiResult.member

import fa.b_2

/**
 * Each flag maps to the JSON key named in its annotation; a missing key leaves the flag false.
 */
data class VerifyEmailCodeAndUpdateEmailPushSettings(
    @b_2("talent_recommend")
    val talentRecommend: Boolean = false,
    @b_2("talent_visit")
    val talentVisit: Boolean = false,
    @b_2("apply")
    val apply:Boolean =false,
    @b_2("talk_send")
    val talkSend: Boolean = false,
    @b_2("system")
    val system: Boolean = false,
)
