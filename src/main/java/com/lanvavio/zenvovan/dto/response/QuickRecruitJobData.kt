/*
 * Progress of one recruiting job, read from JSON, with applications so far and the target count.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Missing counts read as 0 and a missing completion flag as false, so a partial reply still builds
 * an object.
 */
data class QuickRecruitJobData(
    @SerializedName("job_id")
    val jobId: String = "",
    @SerializedName("job_name")
    val jobName: String = "",
    @SerializedName("start_date")
    val startDate: String = "",
    @SerializedName("target_apply")
    val targetApply: Int = 0,
    @SerializedName("current_apply")
    val currentApply: Int = 0,
    @SerializedName("is_completed")
    val isCompleted: Boolean = false
)
