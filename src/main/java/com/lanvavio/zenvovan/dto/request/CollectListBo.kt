/*
 * Every field is immutable and defaults to empty; page and per_page are strings, not numbers.
 */
package com.lanvavio.zenvovan.dto.request

data class CollectListBo(
    val action: String = "",
    val folder_id: String = "",
    val page: String = "",
    val per_page: String = ""
)
