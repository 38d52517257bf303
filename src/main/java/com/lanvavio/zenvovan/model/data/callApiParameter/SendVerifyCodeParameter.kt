package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * Every field defaults to an empty string, so unset values are sent as empty rather than omitted.
 */
data class SendVerifyCodeParameter(
    //是否有統編 YES OR NO
    var has_unique_number: String = "",

    //統一編號
    var account: String = "",

    var password: String = "",

    //產業id
    var industry: String = "",

    //聯絡人mail
    var email: String = "",

    //聯絡人連絡手機
    var mobile: String = "",

    //是否同意條約 Y OR N
    var agree: String = "",

    )
