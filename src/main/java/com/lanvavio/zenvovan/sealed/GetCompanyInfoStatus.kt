/*
 * Company info outcomes; Failure still wraps a CompanyInfoResult so its contents stay readable,
 * while Error holds only text.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CompanyInfoResult

sealed class GetCompanyInfoStatus {
    data class Success(val data: CompanyInfoResult) : GetCompanyInfoStatus()
    data class Failure(val data: CompanyInfoResult) : GetCompanyInfoStatus()
    data class Error(val message: String) : GetCompanyInfoStatus()
}
