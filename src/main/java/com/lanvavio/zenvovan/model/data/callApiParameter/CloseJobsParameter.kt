/*
 * Holds the fields sent when closing a job; each field defaults to an empty string.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CloseJobsParameter(
    val jobId: String = "",
    val reason: String = "",
    val message: String = "",
    val dayCount: String = "",
    val otherPlatform: String = "",
    val otherMethodDescription: String = ""
)
