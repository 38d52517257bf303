package com.lanvavio.zenvovan.model.data.callApiParameter

// email 驗證碼驗證參數
data class VerifyEmailCodeAndUpdateEmailParameter(
    val pendingToken: String,
    val emailCode: String,
)
