/*
 * Holds three mutable string fields, each defaulting to empty and compared by value.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class MessagesJobsParameter(
    var from: String = "",
    var industry: String = "",
    var talent_id: String = ""
)
