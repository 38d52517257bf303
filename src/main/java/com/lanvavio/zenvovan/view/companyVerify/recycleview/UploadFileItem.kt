/*
 * Carries the path, URL and name of one uploaded file; UploadFileAdapter shows fileUrl and
 * fileName.
 */
package com.lanvavio.zenvovan.view.companyVerify.recycleview

internal data class UploadFileItem(
    val filePath: String = "",
    val fileUrl: String = "",
    val fileName: String = ""
)
