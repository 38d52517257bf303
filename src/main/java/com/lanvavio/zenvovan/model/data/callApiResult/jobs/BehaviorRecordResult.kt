/*
 * Gson-mapped reply that carries only a success flag, which defaults to false.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.jobs

import com.google.gson.annotations.SerializedName

data class BehaviorRecordResult (
    @SerializedName("success")
    val success: Boolean = false
)
