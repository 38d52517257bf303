/*
 * The action is adImpressionCount, and app_version is val here, so it must be set at construction;
 * only a_id stays mutable.
 */
package com.lanvavio.zenvovan.dto.request

data class AdImpressionCountBo(
    val module: String = "textBanner",
    val action: String = "adImpressionCount",
    val ver: String = "1",
    val os_type: String = "android",
    val app_type: String = "service",
    var a_id: String = "",
    val app_version: String = ""
)
