/*
 * Carries account and password strings, both required because neither has a default.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class LoginParameter(
    /*
    帳號。
     */
    var account: String,
    /*
    密碼。
     */
    var password: String
)
