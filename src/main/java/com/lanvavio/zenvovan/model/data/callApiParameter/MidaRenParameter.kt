/*
 * Holds an interview id and report status as immutable API call input.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class MidaRenParameter(
    val interviewId: String,
    val reportStatus: String
)
