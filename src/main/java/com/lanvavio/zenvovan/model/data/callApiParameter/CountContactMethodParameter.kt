/*
 * Pairs a talent id with a contact type, which defaults to CountContactType.NONE.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class CountContactMethodParameter(
    val talentId: String = "",
    val contactType: CountContactType = CountContactType.NONE
)
