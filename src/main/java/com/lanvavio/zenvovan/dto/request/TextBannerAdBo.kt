/*
 * Request body for the textBanner module, where callers set action and app_version.
 */
package com.lanvavio.zenvovan.dto.request

data class TextBannerAdBo(
    val module: String = "textBanner",
    var action: String = "",
    val ver: String = "1",
    val os_type: String = "android",
    val app_type: String = "service",
    var app_version: String = "",
)
