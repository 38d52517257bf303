/*
 * Outcome of loading not-reported interview items. Apart from the two cases that carry data, each
 * state is an object with no payload.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.view.midaren.recycleview.MidaRenItem

sealed class NotReportedInterviewStatus {
    data class Success(val midaRenItems: List<MidaRenItem>, val noReportedCount: Int) : NotReportedInterviewStatus()
    /**
     * Failure keeps the original Throwable rather than a text message.
     */
    data class Failure(val throwable: Throwable) : NotReportedInterviewStatus()
    object Empty : NotReportedInterviewStatus()
    object ReloadOverThreeTimes : NotReportedInterviewStatus()
    object NotLogin : NotReportedInterviewStatus()
    object NotNextPage : NotReportedInterviewStatus()
    object NotVip : NotReportedInterviewStatus()
}
