package com.lanvavio.zenvovan.model.data.callApiResult.textBanner

import com.google.gson.annotations.SerializedName

/**
 * 成功執行新增廣告曝光次數API的回傳資料
 */
data class AdImpressionCountResult(
    @SerializedName("success")
    val success: Boolean = false
)
