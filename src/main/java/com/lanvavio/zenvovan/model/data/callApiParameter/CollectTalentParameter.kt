/*
 * Carries the same three ids as CollectParameter under camelCase names, all mutable.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CollectTalentParameter(
    var folderId: String = "",
    var talentId: String = "",
    var resumeId: String = ""
)
