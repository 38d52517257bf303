package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName
import java.io.File
import app.fileupload.FileType

/**
 * @property mimeType 檔案型別
 * @property fileUrl 遠端路徑
 * @property fileName 檔名
 * @property localFile 本機檔案
 */
data class UploadFileParam(
    @SerializedName("file_field")
    val fileField: String = "",
    @SerializedName("file_path")
    val filePath: String = "",
    @SerializedName("file_url")
    val fileUrl: String = "",
    @SerializedName("file_name")
    val fileName: String = "",
    val localFile: File? = null,
    val mimeType: FileType? = null,
)
