/*
 * Holds nine string fields of a company's basic details; each defaults to empty, so callers may
 * set only some.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class SaveCompanyBasicParameter(
    val phoneStatus: String = "",
    val addressStatus: String = "",
    val bossName: String = "",
    val staffs: String = "",
    val capitalE: String = "",
    val capitalW: String = "",
    val capitalStatus: String = "",
    val contactName: String = "",
    val webUrl: String = "",
)
