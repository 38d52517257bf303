package com.lanvavio.zenvovan.model.data.callApiParameter

//解鎖人才聯絡方式參數
data class UnlockTalentContactParameter(
    var talentId :String,
    var jobId : String
)
