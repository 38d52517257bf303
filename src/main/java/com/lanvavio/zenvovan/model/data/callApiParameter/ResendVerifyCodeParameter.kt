/*
 * Holds the mobile number for a code resend; it defaults to empty.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class ResendVerifyCodeParameter(
    var mobile: String = ""
    )
