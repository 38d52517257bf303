/*
 * Sealed outcome of a talent report call, with Success wrapping ReportTalentResult.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportTalentResult

sealed class ReportTalentStatus {
    data class Success(val data: ReportTalentResult) : ReportTalentStatus()
    /**
     * Failure and Error have the same shape, so only the subtype tells them apart.
     */
    data class Failure(val message: String) : ReportTalentStatus()
    data class Error(val message: String) : ReportTalentStatus()
}
