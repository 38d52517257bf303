/*
 * The action field is var, so one instance can be reused with another action; app_version is also
 * mutable.
 */
package com.lanvavio.zenvovan.dto.request

data class BannerAdBo(
    val module: String = "textBanner",
    var action: String = "getMineBannerAd",
    val ver: String = "1",
    val os_type: String = "android",
    val app_type: String = "service",
    var app_version: String = ""
)
