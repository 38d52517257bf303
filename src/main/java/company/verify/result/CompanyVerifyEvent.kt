/*
 * Event types for a company verification result: a failure with an error message, a success with
 * edit data, and three states that carry no data.
 */
package company.verify.result

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyVerifyEditData

sealed class CompanyVerifyEvent {
    data class Failure(val errorMsg: String) : CompanyVerifyEvent()
    object CompanyVerifyRefreshed : CompanyVerifyEvent()
    object NotLoggedIn : CompanyVerifyEvent()
    object LimitExceeded : CompanyVerifyEvent()
    data class Success(val data: CompanyVerifyEditData) : CompanyVerifyEvent()
}
