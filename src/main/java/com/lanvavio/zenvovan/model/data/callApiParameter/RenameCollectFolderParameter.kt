/*
 * Pairs a folder id with its new name; both default empty.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class RenameCollectFolderParameter(
    var id: String = "",
    var name: String = ""
    )
