package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

/**
 * 邀请面试范例
 */
data class ZalmeLinSample(
    @SerializedName(value = "content")
    var content:String = "",
    @SerializedName(value = "title")
    var title:String = ""
)
