/*
 * Sealed outcome of a company photo upload. ErrorNotLogin is its own case, so callers can handle
 * it apart from other errors, and both error cases carry a message.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyUploadPhotoResult

sealed class CompanyUploadPhotoState {
    data class Success(val data: CompanyUploadPhotoResult) : CompanyUploadPhotoState()
    data class Error(val message: String) : CompanyUploadPhotoState()
    data class ErrorNotLogin(val message: String) : CompanyUploadPhotoState()
}
