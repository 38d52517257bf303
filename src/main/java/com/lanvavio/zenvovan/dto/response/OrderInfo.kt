package com.lanvavio.zenvovan.dto.response

import serialization.SerializedName

/**
 * The nested "data" object maps to OrderInfoData; is_vip defaults to true when the response omits
 * it.
 */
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
