package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import hd.b_2

/**
 * Both flags default to false, so a default instance reads as failed and logged out.
 */
data class BlockTalentResult(
    @b_2("is_login")
    val is_login: Boolean = false,
    @b_2("message")
    val message: String = "",
    @b_2("success")
    val success: Boolean = false
)
