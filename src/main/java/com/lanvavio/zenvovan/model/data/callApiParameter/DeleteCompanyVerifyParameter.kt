/*
 * Holds a file path and a file name, both required with no defaults.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class DeleteCompanyVerifyParameter(
    val filePath: String, val fileName: String

)
