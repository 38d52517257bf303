/*
 * Wraps a Gson-parsed response holding one ApplyData plus login, VIP and message fields, each
 * keeping its default when its key is absent.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.apply

import com.google.gson.annotations.SerializedName

data class ApplyRecordResult(
    @SerializedName("data") val data: ApplyData = ApplyData(),
    @SerializedName("is_login") val isLogin: Boolean = false,
    @SerializedName("is_vip") val isVip: Boolean = false,
    @SerializedName("message") val message: String = ""
)
