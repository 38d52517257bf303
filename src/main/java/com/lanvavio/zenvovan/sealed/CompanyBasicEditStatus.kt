/*
 * Outcomes of a basic company edit, as a sealed set for exhaustive when handling.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyBasicEditResult
import retrofit2.Response

sealed class CompanyBasicEditStatus {
    /**
     * Here message holds the whole Retrofit Response, not a string.
     */
    data class Failure(val message: Response<CompanyBasicEditResult>): CompanyBasicEditStatus()
    data class Error(val message: String): CompanyBasicEditStatus()
    /**
     * Here message is a CompanyBasicEditResult, not text.
     */
    data class ErrorNotLogin(val message: CompanyBasicEditResult): CompanyBasicEditStatus()
    data class Success(val data: CompanyBasicEditResult): CompanyBasicEditStatus()
}
