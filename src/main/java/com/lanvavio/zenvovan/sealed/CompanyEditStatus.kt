/*
 * Outcomes of a company edit: three string-message cases and a Success holding the
 * CompanyEditResult; the sealed parent makes when checks exhaustive.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyEditResult

sealed class CompanyEditStatus {
    data class Failure(val message: String): CompanyEditStatus()
    data class Error(val message: String): CompanyEditStatus()
    data class ErrorNotLogin(val message: String): CompanyEditStatus()
    data class Success(val data: CompanyEditResult): CompanyEditStatus()
}
