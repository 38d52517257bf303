/*
 * Wraps the Data object Gson reads from the job_feature key, defaulting to a new Data().
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.lanvavio.zenvovan.dto.response.Data
import com.google.gson.annotations.SerializedName

data class JobEditStep3Data(
    @SerializedName("job_feature")
    val job_feature: Data = Data(),
)
