/*
 * Fixed request fields default to constants; only a_id and app_version are var, both starting as
 * empty strings.
 */
package com.lanvavio.zenvovan.dto.request

data class AdClickCountBo(
    val module: String = "textBanner",
    val action: String = "adClickCount",
    val ver: String = "1",
    val os_type: String = "android",
    val app_type: String = "service",
    var a_id: String = "",
    var app_version: String = ""
)
