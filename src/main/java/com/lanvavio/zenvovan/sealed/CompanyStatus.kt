/*
 * Outcomes of a company request; Failure, ErrorNotLogin and Error each carry a message string,
 * while Success holds the CompanyResult.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyResult

sealed class CompanyStatus {
    data class Failure(val message: String): CompanyStatus()
    data class ErrorNotLogin(val message: String): CompanyStatus()
    data class Error(val message: String): CompanyStatus()
    data class Success(val data: CompanyResult): CompanyStatus()
}
