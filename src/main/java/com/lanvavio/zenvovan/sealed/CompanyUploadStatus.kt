/*
 * Closed set of outcomes for a company photo upload, so a when over it needs no else branch.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyUploadPhotoResult

sealed class CompanyUploadStatus {
    data class Success(val data: CompanyUploadPhotoResult) : CompanyUploadStatus()
    data class Error(val message: String) : CompanyUploadStatus()
    data class ErrorNotLogin(val message: String) : CompanyUploadStatus()
}
