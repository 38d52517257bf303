/*
 * Holds the name for a new collect folder; it defaults to empty, so a no-argument constructor
 * exists.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CreateCollectFolderParameter(
    var name: String = "",
)
