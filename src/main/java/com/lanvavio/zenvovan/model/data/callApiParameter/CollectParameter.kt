/*
 * Carries mutable folder, talent and resume ids, each defaulting to an empty string.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CollectParameter(
    var folder_id: String = "",
    var talent_id: String = "",
    var resume_id: String = ""
)
