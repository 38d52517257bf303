/*
 * Search filter holder whose fields all start as empty strings and are mutable, so callers set
 * only the filters they need plus page and per_page.
 */
package com.lanvavio.zenvovan.dto.request

data class SearchTalentsBo(
    var aa: String = "",
    var ab: String = "",
    var ad: String = "",
    var ae: String = "",
    var af: String = "",
    var ag: String = "",
    var ai: String = "",
    var aj: String = "",
    var al: String = "",
    var av: String = "",
    var aw: String = "",
    var ax: String = "",
    var ao: String = "",
    var anMin: String = "",
    var anMax: String = "",
    var bb: String = "",
    var be: String = "",
    var bh: String = "",
    var ah: String = "",
    var bi: String = "",
    var `as`: String = "",
    var ac: String = "",
    var page: String = "",
    var per_page: String = ""
)
