/*
 * Gson-mapped job quota: whether a limit applies, with maximum, remaining and used counts plus job
 * ids.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import com.google.gson.annotations.SerializedName

data class JobsListCareers(
    @SerializedName("have_job_limit")
    val have_job_limit: Boolean = false,
    @SerializedName("max_jobs")
    val max_jobs: Int = 0,
    @SerializedName("remain_jobs")
    val remain_jobs: Int = 0,
    @SerializedName("used_jobs")
    val used_jobs: Int = 0,
    @SerializedName("job_ids")
    val job_ids: List<Int> = mutableListOf()
)
