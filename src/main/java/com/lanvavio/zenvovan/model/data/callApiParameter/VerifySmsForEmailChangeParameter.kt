package com.lanvavio.zenvovan.model.data.callApiParameter

// 換信箱：驗證手機簡訊參數
data class VerifySmsForEmailChangeParameter(
    val pendingToken: String,
    val smsCode: String,
)
