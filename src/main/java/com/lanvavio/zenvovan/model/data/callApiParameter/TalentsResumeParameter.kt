package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 *  人才履歷
 */

data class TalentsResumeParameter(
    //talent ID
    var talent_id: String = "",

    //履歷ID
    var resume_id: String = "",

    //職能 ID
    var job_id: String = "",

    //職缺ID
    var apply_id: String = "",

)
