/*
 * Holds the status, title, body and button text of a verification warning.
 */
package com.lanvavio.zenvovan.dto.response

data class NotVerifyWarningData(
    val verifyStatus: String = "",
    val title: String = "",
    val content: String = "",
    val buttonText: String = "",
)
