/*
 * Three mutable ids for folder, talent and resume, each defaulting to an empty string.
 */
package com.lanvavio.zenvovan.dto.request

data class CollectBo(
    var folder_id: String = "",
    var talent_id: String = "",
    var resume_id: String = ""
)
