/*
 * A block with an optional type, one SlackBasicBo text and a list of SlackBasicBo fields.
 */
package com.lanvavio.zenvovan.dto.request

data class BlocksBo(
    val type: String? = null,
    val fields: List<SlackBasicBo>? = null,
    val text: SlackBasicBo? = null
)
