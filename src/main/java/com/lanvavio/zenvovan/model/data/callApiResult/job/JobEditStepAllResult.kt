package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import fa.b_2

/**
 * Unlike the step 3 result, is_login defaults to false, and remain_jobs falls back to zero when
 * absent.
 */
data class JobEditStepAllResult(
    @b_2("data")
    val data: JobEditStepAllData = JobEditStepAllData(),
    @b_2("is_login")
    val `is_login`: Boolean = false,
    @b_2("message_data")
    val message_data: MessageData = MessageData(),
    @b_2("message_style")
    val message_style: String = "",
    @b_2("remain_jobs")
    val remain_jobs: Int = 0
)
