/*
 * Models the outcomes of a company verification request as a closed set: success with edit data,
 * failure with a message, not logged in, missing permissions, and Finally.
 */
package com.lanvavio.zenvovan.view.companyVerify.data

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyVerifyEditData

sealed class CompanyVerifyEvent {
    data class Success(val data: CompanyVerifyEditData) : CompanyVerifyEvent()
    data class Failure(val errorMsg: String) : CompanyVerifyEvent()
    object NotLogin : CompanyVerifyEvent()
    object NotPermissions : CompanyVerifyEvent()
    object Finally : CompanyVerifyEvent()
}
