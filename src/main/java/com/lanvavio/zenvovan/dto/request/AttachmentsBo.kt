/*
 * Wraps an optional color and an optional list of BlocksBo, both defaulting to null.
 */
package com.lanvavio.zenvovan.dto.request

data class AttachmentsBo(
    val color: String? = null,
    val attachments: List<BlocksBo>? = null
)
