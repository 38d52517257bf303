package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import com.google.gson.annotations.SerializedName

/**
 * 邀请联络备注
 */
data class InterviewRemark(
    @SerializedName(value = "text")
    var text:String = "",
    @SerializedName(value = "value")
    var value:String = ""
)
