package com.lanvavio.zenvovan.model.data.callApiParameter

/*
{
  "talentId": "string",
  "jobId": "string",
  "resumeId": "string"
}
* */
data class BlockTalent(
    var talentId: String = "",
    var jobId: String = "",
    var resumeId: String = "",
)
