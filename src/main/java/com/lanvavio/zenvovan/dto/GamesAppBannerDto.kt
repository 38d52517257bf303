/*
 * Models a response envelope where only status is required; code, message, trace id and error
 * fields default to null.
 */
package com.lanvavio.zenvovan.dto

data class GamesAppBannerDto(
    val code: String? = null,
    val msg: String? = null,
    val status: Int,
    val traceId: String? = null,
    val data: List<BannerData>? = null,
    val errorFields: List<String>? = null
) {
    /**
     * Only sort has no default, so each banner entry must supply it; its data field is an untyped
     * Any.
     */
    data class BannerData(
        val title: String? = null,
        val imageUrl: String? = null,
        val linkUrl: String? = null,
        val sort: Int,
        val data: Any? = null
    )
}
