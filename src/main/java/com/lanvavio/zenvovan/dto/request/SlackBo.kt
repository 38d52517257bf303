/*
 * Message payload with a channel plus optional block and attachment lists.
 */
package com.lanvavio.zenvovan.dto.request

data class SlackBo (
    val channel: String? = null,
    val blocks: List<BlocksBo>? = null,
    val attachments: List<AttachmentsBo>? = null,
)
