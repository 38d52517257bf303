/*
 * Holds one company photo for display: a server photo, a local file or both, with a mutable upload
 * status that defaults to uploaded.
 */
package com.lanvavio.zenvovan.view.company.data

import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyPhotosData
import com.lanvavio.zenvovan.utils.fileUpload.FileUploadHelper

data class CompanyPhotoShowData(
    var uploadStatus: CompanyPhotoUploadStatus = CompanyPhotoUploadStatus.UPLOADED,
    val localFileName: String = "",
    val apiCompanyPhoto: CompanyPhotosData? = null,
    val localCompanyPhoto: FileUploadHelper.MultipleFile? = null
)
