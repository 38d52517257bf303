package com.lanvavio.zenvovan.model.data.callApiParameter

/*
{
  "pendingToken": "<pending-token>",
  "verifyCode": "<verify-code>"
}
* */
data class CheckVerifyCodeWhenLoginParameter(
    val pendingToken: String,
    val verifyCode: String,
)
