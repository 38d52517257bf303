/*
 * Holds a talentId and an id for a delete call, both defaulting to empty strings.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class DeleteCommentParameter(
        var talentId: String = "",
        var id: String = "",
)
