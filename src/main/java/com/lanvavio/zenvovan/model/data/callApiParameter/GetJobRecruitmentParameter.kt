/*
 * Holds a jobId with startTime and endTime strings, all empty by default.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class GetJobRecruitmentParameter(
    var jobId : String = "", var startTime : String = "", var endTime : String = ""
)
