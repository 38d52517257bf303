/*
 * Sealed outcome of a basic company edit, with no separate general error case.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyBasicEditResult

sealed class CompanyBasicEditState {
    data class Success(val data: CompanyBasicEditResult) : CompanyBasicEditState()
    /**
     * ErrorNotLogin holds a full CompanyBasicEditResult rather than a message string.
     */
    data class ErrorNotLogin(val message: CompanyBasicEditResult) : CompanyBasicEditState()
}
