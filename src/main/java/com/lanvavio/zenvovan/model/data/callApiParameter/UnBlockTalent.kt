package com.lanvavio.zenvovan.model.data.callApiParameter

//解除封鎖人才
data class UnBlockTalent(
    var talentId :String ="",
    var jobId :String ="",
    var resumeId :String =""
)
