/*
 * Parsed folder creation reply; folderId stays 0 when the key is absent.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.collect

import com.google.gson.annotations.SerializedName

data class CreateFolderData(
    @SerializedName("folder_id")
    val folderId: Int = 0
)
