package com.lanvavio.zenvovan.model.data.callApiResult.textBanner

import fa.b_2

/**
 * 成功執行新增廣告曝光次數API的回傳資料
 */
data class AdImpressionCountResult(
    @b_2("success")
    val success: Boolean = false
)
