/*
 * Request body pairing an interview record id with its new status.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class ChangeInterviewStatusParameter(
    var id: String = "",
    var status: String = "",
)
