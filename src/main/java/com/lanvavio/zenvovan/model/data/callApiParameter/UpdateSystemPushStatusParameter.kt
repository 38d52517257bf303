package com.lanvavio.zenvovan.model.data.callApiParameter

// 更新系統推播狀態參數。
data class UpdateSystemPushStatusParameter(
    var status: String = "",
)
