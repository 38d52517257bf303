/*
 * Holds one company verification file: four Gson-mapped snake_case string fields, plus an optional
 * local File and FileType without JSON names.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName
import app.fileupload.FileType
import java.io.File

/**
 * All parameters have defaults, so an instance can be built with no arguments.
 */
data class CompanyVerifyFile(
    @SerializedName("file_field") val fileField: String = "",
    @SerializedName("file_path") val filePath: String = "",
    @SerializedName("file_url") val fileUrl: String = "",
    @SerializedName("file_name") val fileName: String = "",
    val localFile: File? = null,
    val mimeType: FileType? = null,
)
