/*
 * Sealed outcome of fetching company data: a CompanyResult on Success, otherwise one of two
 * message-only error cases.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyResult

sealed class CompanyState {
    data class Success(val data: CompanyResult) : CompanyState()
    data class Error(val message: String) : CompanyState()
    data class ErrorNotLogin(val message: String) : CompanyState()
}
