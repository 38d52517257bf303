/*
 * Company creation outcomes; Failure keeps the full CreateCompanyResult like Success does, so
 * callers can read its fields, not just text.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CreateCompanyResult

sealed class CreateCompanyStatus {
    data class Success(val data: CreateCompanyResult) : CreateCompanyStatus()
    data class Failure(val data: CreateCompanyResult) : CreateCompanyStatus()
    data class Error(val message: String) : CreateCompanyStatus()
}
