package com.lanvavio.zenvovan.model.data.callApiParameter

/*
{
  "pendingToken": "<pending-token>"
}
* */
data class CheckMobileStatusForEmailChangeParameter(
    val pendingToken: String,
)
