/*
 * Wraps OrderInfoData, read from the "data" key, with login and VIP flags, and adds checks for
 * fixed keywords inside program_name.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class OrderInfo(
    @SerializedName("data")
    var OrderInfoData: OrderInfoData = OrderInfoData(),
    @SerializedName("is_login")
    var is_login: Boolean = false,
    @SerializedName("is_vip")
    var is_vip: Boolean = true,
    @SerializedName("message")
    var message: String = ""
)

private const val PLAN_NAME_KEYWORD_LIGHTWEIGHT = "輕巧"

private const val PLAN_NAME_KEYWORD_FREE = "免費"

/**
 * 方案名稱含有「免費」或「輕巧」時回傳 true
 */
fun OrderInfoData.isFreeOrLightweightPlan(): Boolean {
    // A null program_name becomes empty, so both checks then return false.
    val requestName = program_name ?: ""
    return requestName.contains(PLAN_NAME_KEYWORD_FREE) ||
        requestName.contains(PLAN_NAME_KEYWORD_LIGHTWEIGHT)
}

/**
 * 方案名稱含有「免費」時回傳 true
 */
fun OrderInfoData.isFreePlanCase(): Boolean {
    // Only the free keyword counts here, so a lightweight plan passes isFreeOrLightweightPlan but
    // fails this check.
    val requestName = program_name ?: ""
    return requestName.contains(PLAN_NAME_KEYWORD_FREE)
}
