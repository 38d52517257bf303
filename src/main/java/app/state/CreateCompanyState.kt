/*
 * Same three-outcome shape for creating a company: Success and Failure keep the result, while
 * Error keeps only text.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CreateCompanyResult

sealed class CreateCompanyState {
    data class Success(val data: CreateCompanyResult) : CreateCompanyState()
    data class Error(val message: String) : CreateCompanyState()
    data class Failure(val data: CreateCompanyResult) : CreateCompanyState()
}
