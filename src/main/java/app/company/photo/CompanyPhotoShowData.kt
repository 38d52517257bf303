/*
 * Holds one company photo entry for display. It pairs an optional API photo and an optional local
 * file with a mutable upload status that defaults to uploaded.
 */
package app.company.photo

import app.fileupload.FileUploadUtil.MultipleFile
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyPhotosData
import com.lanvavio.zenvovan.view.company.data.CompanyPhotoUploadStatus
data class CompanyPhotoShowData (
    var uploadStatus: CompanyPhotoUploadStatus = CompanyPhotoUploadStatus.UPLOADED,
    val localFileName: String = "",
    val apiCompanyPhoto: CompanyPhotosData? = null,
    val localCompanyPhoto: MultipleFile? = null
)
