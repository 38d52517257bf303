/*
 * Immutable pair of a pending token and new email, both required.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class SendEmailVerifyCodeForChangeParameter(
    val pendingToken: String,
    val newEmail: String
)
