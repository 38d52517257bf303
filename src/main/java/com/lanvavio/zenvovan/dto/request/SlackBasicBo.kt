/*
 * Holds a type and text pair, both nullable and null by default.
 */
package com.lanvavio.zenvovan.dto.request

data class SlackBasicBo (
    val type: String? = null,
    val text: String? = null,
)
