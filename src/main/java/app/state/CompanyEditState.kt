/*
 * Sealed outcome of a company edit: Success holds the CompanyEditResult, while Error and
 * ErrorNotLogin carry only a message.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyEditResult

sealed class CompanyEditState {
    data class Success(val data: CompanyEditResult) : CompanyEditState()
    data class Error (val message: String) : CompanyEditState()
    data class ErrorNotLogin(val message: String) : CompanyEditState()
}
