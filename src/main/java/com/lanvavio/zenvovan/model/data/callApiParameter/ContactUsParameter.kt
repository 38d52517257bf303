/*
 * Holds a mutable message body plus contact name and email, each defaulting empty.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class ContactUsParameter(
    var content: String = "",
    var contactName: String = "",
    var contactEmail: String = ""
)
