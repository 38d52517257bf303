/*
 * Mutable bundle of search arguments with seventeen two-letter String fields, each empty by
 * default.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * page starts at 1 as an Int, while per_page is a String left empty until set.
 */
data class SearchTalentsParameter(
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
    var bb: String = "",
    var be: String = "",
    var bh: String = "",
    var ah: String = "",
    var bi: String = "",
    var page: Int = 1,
    var per_page: String = ""
)
