/*
 * Holds paging and filter values as strings; paging defaults to page 1 with 30 per page.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class MessageParameter(
    var jobs: String = "",
    var page: String = "1",
    var perPage: String = "30",
    var filterType: String = "0",
    var filterTag: String = "0",
    var keyword: String = ""
)
