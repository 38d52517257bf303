package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

/**
 * 邀请面试时间
 */
data class InterviewTime(
    @SerializedName(value = "text")
    var text:String = "",
    @SerializedName(value = "value")
    var value:String = ""
)
