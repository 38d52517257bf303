/*
 * Holds a folder id and paging values as mutable strings, each defaulting empty.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CollectListParameter(
    var folder_id: String = "",
    var page: String = "",
    var per_page: String = ""
)
