package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * The folder to delete (folder/deleteFolder), sent as "id".
 */
data class DeleteCollectFolderParameter(
    var id: String = ""
)
