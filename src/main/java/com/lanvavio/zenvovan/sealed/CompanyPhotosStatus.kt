/*
 * Outcomes of loading company photos; Success pairs a total count with the list of
 * CompanyPhotoShowData items.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.view.company.data.CompanyPhotoShowData

sealed class CompanyPhotosStatus {
    data class Success(val total: Int, val dataList: List<CompanyPhotoShowData>): CompanyPhotosStatus()
    data class Error(val message: String): CompanyPhotosStatus()
    data class ErrorNotLogin(val message: String): CompanyPhotosStatus()
}
