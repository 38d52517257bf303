package com.lanvavio.zenvovan.model.data.callApiParameter

// 解除封鎖人才參數。
data class UnblockTalentParameter(
    var talentId: String = "",
    var jobId: String = "",
)
