package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import fa.b_2

/**
 * notReportedCount maps "total" separately, so it is not the list's size.
 */
data class GetNotReportedInterviewsResult(
    @b_2("is_login")
    val isLogin: Boolean = false,
    @b_2("is_vip")
    val isVip: Boolean = false,
    @b_2("total")
    val notReportedCount: Int = 0,
    @b_2("data")
    val notReportedInterviews: List<NotReportedInterviews> = emptyList()
)
