/*
 * Wraps the new_email text nested under a reply's messages key.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.member

import com.google.gson.annotations.SerializedName

data class SendEmailVerifyCodeMessages(
    @SerializedName("new_email")
    val newEmail: String = ""
)
