/*
 * Carries paging values as strings, defaulting to page 1 with 30 per page.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class GetNotReportedInterviewsParameter(
        val page : String = "1",
        val perPage: String = "30"
)
