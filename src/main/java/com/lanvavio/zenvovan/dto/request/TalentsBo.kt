/*
 * Query parameters for a talents request: action, jobId, paging values and a set of two-letter
 * fields.
 */
package com.lanvavio.zenvovan.dto.request

/**
 * All fields default to empty strings, including page and per_page.
 */
data class TalentsBo(
    val action: String = "", val jobId: String = "",
    val ad: String = "",
    val ae: String = "",
    val af: String = "",
    val ag: String = "",
    val ai: String = "",
    val aj: String = "",
    val al: String = "",
    val av: String = "",
    val aw: String = "",
    val ax: String = "",
    val bb: String = "",
    val be: String = "",
    val bh: String = "",
    val ah: String = "",
    val page: String = "",
    val per_page: String = ""
)
