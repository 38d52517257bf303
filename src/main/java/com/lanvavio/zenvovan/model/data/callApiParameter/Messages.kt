/*
 * Holds ids with paging as strings, by default page 1 with 30 per page; its fields and defaults
 * match NewMessages.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class Messages(
    var industry: String = "",
    var id: String = "",
    var talentId: String = "",
    var jobId: String = "",
    var lastMessageId: String = "",
    var page: String = "1",
    var perPage: String = "30"
)
