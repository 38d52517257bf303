/*
 * UI states of a company photo upload; only Failure carries data, and the other three are
 * singleton objects.
 */
package com.lanvavio.zenvovan.sealed

sealed class CompanyUploadPhotoUIStatus {
    object Loading: CompanyUploadPhotoUIStatus()
    data class Failure(val message: String): CompanyUploadPhotoUIStatus()
    object Success: CompanyUploadPhotoUIStatus()
    object Finish: CompanyUploadPhotoUIStatus()
}
