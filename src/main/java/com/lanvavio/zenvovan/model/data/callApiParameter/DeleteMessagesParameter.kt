/*
 * Pairs a talent_id with a job_id, both empty strings by default.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class DeleteMessagesParameter(
    var talent_id: String = "",
    var job_id: String = "",
)
